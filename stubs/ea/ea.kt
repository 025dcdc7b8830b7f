// Join: ea is androidx.compose.foundation.pager (PagerState: j = currentPage, f = scrollToPage, g = pageSize, h = the first visible page)
package ea

import androidx.compose.foundation.pager.PageInfo

typealias PagerState = androidx.compose.foundation.pager.PagerState

fun PagerState.j(): Int = currentPage
suspend fun PagerState.f(page: Int, pageOffsetFraction: Float) = scrollToPage(page, pageOffsetFraction)
fun PagerState.g(): Int = layoutInfo.pageSize
fun PagerState.h(): PageInfo? = layoutInfo.visiblePagesInfo.firstOrNull()

/** PageInfo.index. */
val PageInfo.a_4: Int get() = index
