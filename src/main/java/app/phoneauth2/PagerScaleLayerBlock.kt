/*
 * Graphics-layer callback that derives one distance from the pager state and its page. It passes
 * that distance through j2.f_2.s with bounds 0 and 1, and feeds one minus that result into two
 * zl.d_2.H calls. The first H result is given to both j and k on the layer, and the second to a.
 * Kind 0 uses 0.8 and 1.2 for the first H call, and any other kind uses 0.9 and 1.0. The second
 * call uses 0.9 and 1.0 in both branches.
 */
package app.phoneauth2

import U0.*
import U0.Q_2
import i0.E_2
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.math.abs

// Scales and fades a page by its distance from the pager's current position
internal class PagerScaleLayerBlock(val pagerState: E_2, val page: Int, private val kind: Int) :
    Lambda<Unit>(1), Function1<Q_2, Unit> {
    override fun invoke(graphicsLayer: Q_2) {
        when (kind) {
            0 -> {
                val state = pagerState
                val currentPage = state.j()
                val targetPage = page
                val pageDelta = currentPage - targetPage
                // The distance is |j() - page + c.b()|. For example, j() = 3, page = 2 and c.b() =
                // -0.25 give |1 - 0.25| = 0.75.
                val distance = abs(pageDelta + state.c.b())
                // The same 1 - s(distance, 0, 1) factor feeds both H calls in this branch, so both
                // values follow one distance.
                val scale = zl.d_2.H(0.8f, 1.2f, 1.0f - j2.f_2.s(distance, 0f, 1f))
                graphicsLayer.j(scale)
                graphicsLayer.k(scale)
                graphicsLayer.a(
                    zl.d_2.H(
                        0.9f,
                        1.0f,
                        1.0f - j2.f_2.s(distance, 0f, 1f)
                    )
                )
            }

            else -> {
                val state = pagerState
                val currentPage = state.j()
                val targetPage = page
                val pageDelta = currentPage - targetPage
                val distance = abs(pageDelta + state.c.b())
                // This branch differs from kind 0 only in these first bounds, 0.9 and 1.0.
                val scale = zl.d_2.H(0.9f, 1.0f, 1.0f - j2.f_2.s(distance, 0f, 1f))
                graphicsLayer.j(scale)
                graphicsLayer.k(scale)
                graphicsLayer.a(
                    zl.d_2.H(
                        0.9f,
                        1.0f,
                        1.0f - j2.f_2.s(distance, 0f, 1f)
                    )
                )
            }
        }
    }
}
