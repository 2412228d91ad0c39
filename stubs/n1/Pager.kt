// Stand-in for Compose's PagerState (z_2) and DefaultPagerState (b_2): k() = currentPage;
// t = animateScrollToPage and g = scrollToPage (both jump). The pager shows the current page only, so
// it measures no pages: l() = layoutInfo (page size 0), n() = page size with spacing, q = density.
package n1

import android.content.res.Resources
import androidx.compose.runtime.SnapshotMutableStateImpl

abstract class z_2(initialPage: Int) {
    private val page = SnapshotMutableStateImpl(initialPage)

    fun k(): Int = page.value

    fun go(target: Int) {
        page.value = target
    }

    fun l(): PagerLayoutInfo = PagerLayoutInfo()

    fun n(): Int = l().b

    @JvmField
    val q: q4.c_2 = object : q4.c_2 {
        override fun b(): Float = Resources.getSystem().displayMetrics.density

        override fun m(): Float = Resources.getSystem().configuration.fontScale
    }

    companion object {
        @JvmStatic
        suspend fun t(pager: z_2, page: Int) = pager.go(page)

        @JvmStatic
        suspend fun g(pager: z_2, page: Int) = pager.go(page)
    }
}

/** The pager's layout info: b = page size, e = orientation. */
class PagerLayoutInfo {
    @JvmField
    val b = 0

    @JvmField
    val e = app.ui.z0_2.Horizontal
}

/** The pager's scroll position: O = the range of pages near the current one. */
class PagerScrollPosition {
    @JvmField
    val O = m1.d0_2()
}

class b_2(currentPage: Int, offsetFraction: Float, pageCount: Any?) : z_2(currentPage) {
    @JvmField
    val d = PagerScrollPosition()

    /** The page-count provider (a () -> Int). */
    @JvmField
    val H = SnapshotMutableStateImpl<Any?>(pageCount)

    companion object {
        /** Saver of the pager state. */
        @JvmField
        val I = l8.l_2(0, null, null)
    }
}

object c0_2 {
    /** The default current-page offset fraction. */
    @JvmField
    val a = 0f
}
