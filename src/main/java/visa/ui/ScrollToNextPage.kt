/*
 * Calls pager.f with one past pager.j() and 0f, but skips the call when that value reaches
 * pages.size.
 */
package visa.ui

import ea.PagerState
import ea.j
import ea.f

class ScrollToNextPage(
    private val pager: PagerState,
    private val pages: List<String>
) {
    suspend operator fun invoke() {
        val next = pager.j() + 1
        if (next < pages.size) pager.f(next, 0f)
    }
}
