/*
 * Acts as the read function for snapshotFlow, returning one pager value chosen by variant. Variant
 * 3 finds the last entry whose a_4 equals pager.j(), divides its negated p by g() plus its q, and
 * clamps the result to -0.5..0.5. With no match it returns 0f.
 */
package visa.ui

import app.compose2.UiHelpers
import ea.PagerState
import ea.j
import ea.g
import ea.h
import ea.a_4

class PageStateProvider(
    private val variant: Int,
    private val pager: PagerState
) : () -> Any? {
    override fun invoke(): Any? = when(variant) {
        0 -> pager.j()
        1 -> pager.a.b()
        2 -> pager.h()?.a_4
        3 -> {
            pager.a.h().j
                .lastOrNull { it.a_4 == pager.j() }
                ?.let { pageInfo ->
                    val pageWidthPx = pager.g().toFloat() + pageInfo.q.toFloat()
                    val offsetPx = (-pageInfo.p).toFloat()
                    // For example, p = -120, g() = 1000 and q = 80 give 120/1080 ≈ 0.11.
                    UiHelpers.coerceInFloat(
                        value = offsetPx / pageWidthPx,
                        minimumValue = -0.5f,
                        maximumValue = 0.5f
                    )
                } ?: 0f
        }
        else -> pager.a.h().m
    }
}
