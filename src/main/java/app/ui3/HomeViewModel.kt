package app.ui3

import android.app.Application

/**
 * The screens' view model: AppViewModel under the name the Java screens and MainActivity use
 * (one class, its flows and actions in AppViewModel.kt).
 */
class HomeViewModel(app: Application) : AppViewModel(app)
