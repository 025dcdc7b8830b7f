// Join: app.state.ValueState is androidx.compose.runtime.MutableState<Any?>
package app.state

typealias ValueState = androidx.compose.runtime.MutableState<Any?>
