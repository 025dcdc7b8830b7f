// Join: app.pager.GlideRequestScope is androidx.compose.foundation.pager.PagerState (scrollToPage(page, pageOffsetFraction))
package app.pager

typealias GlideRequestScope = androidx.compose.foundation.pager.PagerState
