// Join: readable names in font that stand for androidx.compose.ui types (FontFamily=androidx.compose.ui.text.font.FontFamily FontStyle=androidx.compose.ui.text.font.FontStyle FontSynthesis=androidx.compose.ui.text.font.FontSynthesis FontWeight=androidx.compose.ui.text.font.FontWeight)
package font

typealias FontFamily = androidx.compose.ui.text.font.FontFamily
typealias FontStyle = androidx.compose.ui.text.font.FontStyle
typealias FontSynthesis = androidx.compose.ui.text.font.FontSynthesis
typealias FontWeight = androidx.compose.ui.text.font.FontWeight

val androidx.compose.ui.text.font.FontWeight.Companion.normal get() = Normal
val androidx.compose.ui.text.font.FontWeight.Companion.bold get() = Bold
