// Join: readable names in graphics that stand for androidx.compose.ui types (Brush=androidx.compose.ui.graphics.Brush Canvas=androidx.compose.ui.graphics.Canvas ShaderBrush=androidx.compose.ui.graphics.ShaderBrush ClipPath=androidx.compose.ui.graphics.Path)
package graphics

typealias Brush = androidx.compose.ui.graphics.Brush
typealias Canvas = androidx.compose.ui.graphics.Canvas
typealias ShaderBrush = androidx.compose.ui.graphics.ShaderBrush
typealias ClipPath = androidx.compose.ui.graphics.Path
