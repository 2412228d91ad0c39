package app.ui3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The tool shortcuts: a tool as a row (ToolRow) or a tile (ToolItem), each its label and a tap
 * that runs its action, and the label of the notification dialog's settings button (LabelValue).
 */
object HabitRules {
    @JvmStatic fun ToolRow(text: String, iconRes: Int, modifier: u2.r_2?, onClick: va.a_2, composer: i2.s_2, changed: Int) {
        Row((modifier as Modifier?) ?: Modifier, verticalAlignment = Alignment.CenterVertically) {
            Text(text, Modifier.clickable { onClick.a() }.padding(12.dp), color = LocalWsColors.current.text,
                style = ProfileTextStyles.withLocale(ProfileTextStyles.bodyStyle))
        }
    }

    @JvmStatic fun ToolItem(text: String, iconRes: Int, modifier: u2.r_2?, onClick: va.a_2, composer: i2.s_2, changed: Int) {
        Column((modifier as Modifier?) ?: Modifier, horizontalAlignment = Alignment.CenterHorizontally) {
            Text(text, Modifier.clickable { onClick.a() }.padding(8.dp), color = LocalWsColors.current.text,
                style = ProfileTextStyles.withLocale(ProfileTextStyles.captionStyle))
        }
    }

    @JvmField val LabelValue = q2.d_2(0, {
        Text(formatString("common.ok"), color = LocalWsColors.current.accent, style = ProfileTextStyles.withLocale(ProfileTextStyles.labelStyle))
    }, true)
}
