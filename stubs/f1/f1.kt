// Join: f1.a_2 is androidx.compose.ui.input.nestedscroll.NestedScrollConnection
package f1

typealias a_2 = androidx.compose.ui.input.nestedscroll.NestedScrollConnection
