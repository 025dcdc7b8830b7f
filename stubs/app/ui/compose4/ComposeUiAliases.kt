// Join: readable names in app.ui.compose4 that stand for androidx.compose.ui types (MeasurePolicy=androidx.compose.ui.layout.MeasurePolicy ShaderBrush=androidx.compose.ui.graphics.ShaderBrush L=MeasurePolicy)
package app.ui.compose4

typealias MeasurePolicy = androidx.compose.ui.layout.MeasurePolicy
typealias ShaderBrush = androidx.compose.ui.graphics.ShaderBrush
typealias L = androidx.compose.ui.layout.MeasurePolicy
