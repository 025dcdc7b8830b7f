// Join: listlayout.ListItemInfo is compose foundation's LazyListItemInfo
package listlayout

typealias ListItemInfo = androidx.compose.foundation.lazy.LazyListItemInfo
