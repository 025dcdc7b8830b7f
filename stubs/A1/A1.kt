// Join: A1 is androidx.compose.ui.text.font (C_2 = FontWeight, p_2 = FontFamily; FontWeight, Font, FontFamily readable)
package A1

typealias C_2 = androidx.compose.ui.text.font.FontWeight
typealias FontWeight = androidx.compose.ui.text.font.FontWeight
typealias p_2 = androidx.compose.ui.text.font.FontFamily
typealias FontFamily = androidx.compose.ui.text.font.FontFamily
typealias Font = androidx.compose.ui.text.font.Font

/** FontWeight.Companion, its fields in declaration order: W100..W900 = a..i, Thin, ExtraLight, Light, Normal = m, Medium, SemiBold, Bold = p. */
val androidx.compose.ui.text.font.FontWeight.Companion.a get() = W100
val androidx.compose.ui.text.font.FontWeight.Companion.m get() = Normal
val androidx.compose.ui.text.font.FontWeight.Companion.n get() = Medium
val androidx.compose.ui.text.font.FontWeight.Companion.o get() = SemiBold
val androidx.compose.ui.text.font.FontWeight.Companion.p get() = Bold

/** FontFamily.Companion: a = Default. */
val androidx.compose.ui.text.font.FontFamily.Companion.a: androidx.compose.ui.text.font.SystemFontFamily get() = Default
