// Join: fonts.FontResolver is androidx.compose.ui.text.font.FontFamily.Resolver
package fonts

typealias FontResolver = androidx.compose.ui.text.font.FontFamily.Resolver
