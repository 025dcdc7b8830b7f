// Join: app.runtime.RuntimeComposer and MutableValue are androidx.compose.runtime's Composer and MutableState
package app.runtime

typealias RuntimeComposer = androidx.compose.runtime.Composer
typealias MutableValue = androidx.compose.runtime.MutableState<Any?>
