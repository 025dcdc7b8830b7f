/*
 * Calls pager.f with one below pager.j() and 0f, but skips the call when that value would be
 * negative.
 */
package visa.ui

import ea.PagerState
import ea.j
import ea.f

class ScrollToPreviousPage(private val pager: PagerState) {
    suspend operator fun invoke() {
        val prev = pager.j() - 1
        if (prev > -1) pager.f(prev, 0f)
    }
}
