// Stand-in for material3's PullToRefreshBox (androidx.compose.material3.pulltorefresh) as the Kotlin
// files call it: a box around the content. Plain views have no pull gesture, so a long press on the
// box stands for the pull and runs onRefresh.
package androidx.compose.material3.pulltorefresh

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.layout
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.LayoutNode

fun PullToRefreshBox(isRefreshing: Boolean, onRefresh: () -> Unit, modifier: Modifier = Modifier, content: BoxScope.() -> Unit) =
    layout(LayoutNode.BOX, u2.r_2.of(modifier).with("longClick", onRefresh), Alignment.TopStart.gravity, BoxScope.Instance, content)
