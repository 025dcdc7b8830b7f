// Join: N0.Modifier is androidx.compose.ui.Modifier (readable name in the machine-made package)
package N0

typealias Modifier = androidx.compose.ui.Modifier
