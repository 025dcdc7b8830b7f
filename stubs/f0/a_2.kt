// Join: f0.a_2 is androidx.compose.foundation.lazy.LazyItemScope
package f0

typealias a_2 = androidx.compose.foundation.lazy.LazyItemScope
