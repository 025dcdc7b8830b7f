// Join: readable names in app.text that stand for androidx.compose.ui types (TextStyle2=androidx.compose.ui.text.TextStyle)
package app.text

typealias TextStyle2 = androidx.compose.ui.text.TextStyle
