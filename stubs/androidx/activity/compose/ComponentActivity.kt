// Stand-in for androidx.activity.compose's setContent: puts a ComposeView holding the content into the window.
package androidx.activity.compose

import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView

fun ComponentActivity.setContent(parent: Any? = null, content: () -> Unit) {
    setComposeContent(this, content)
}

/** setContent for Java callers; content is a composable lambda (Kotlin or Java). */
fun setComposeContent(activity: ComponentActivity, content: Any): ComposeView {
    val view = ComposeView(activity)
    activity.setContentView(view)
    view.setContent(content)
    return view
}
