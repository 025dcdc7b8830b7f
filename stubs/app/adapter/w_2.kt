// Join: app.adapter.w_2 is androidx.compose.foundation.lazy.grid.LazyGridState (w_2(first, second) = its initial index and offset)
package app.adapter

typealias w_2 = androidx.compose.foundation.lazy.grid.LazyGridState
