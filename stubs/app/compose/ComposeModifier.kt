// Join: app.compose.ComposeModifier is androidx.compose.ui.Modifier
package app.compose

typealias ComposeModifier = androidx.compose.ui.Modifier
