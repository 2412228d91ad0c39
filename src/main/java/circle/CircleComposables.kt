package circle

import androidx.compose.material3.Text
import app.ui3.formatString

/** Composable contents of the Circles screen's buttons. */
object CircleComposables {
    /** The invite confirmation's join button label. */
    @JvmField
    val buttonContent = q2.d_2(-1, { _: Any? -> Text(formatString("circle.join")) }, false)
}
