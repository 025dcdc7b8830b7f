// Join: app.scroll.ScrollController is androidx.compose.foundation.ScrollState
package app.scroll

typealias ScrollController = androidx.compose.foundation.ScrollState
