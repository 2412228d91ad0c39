package app.ui3

/** A draft the UI holds in AppViewModel.draft between screens. */
class UiDraft
