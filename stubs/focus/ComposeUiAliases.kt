// Join: readable names in focus that stand for androidx.compose.ui types (FocusRequester=androidx.compose.ui.focus.FocusRequester)
package focus

typealias FocusRequester = androidx.compose.ui.focus.FocusRequester
