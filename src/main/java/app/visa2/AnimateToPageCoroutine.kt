/*
 * Moves this scope to the target page by calling scrollToPage with a zero page offset.
 */
package app.visa2

import app.pager.GlideRequestScope

internal suspend fun GlideRequestScope.animateToPageCoroutine(target: Int) {
    scrollToPage(target, 0f)
}
