// Join: readable names in app.ui.compose4 that stand for androidx.compose.ui types (MeasurePolicy=androidx.compose.ui.layout.MeasurePolicy ShaderBrush=androidx.compose.ui.graphics.ShaderBrush L=MeasurePolicy LayoutPlaceable=androidx.compose.ui.layout.Placeable MeasureScopeContext=androidx.compose.ui.layout.MeasureScope)
package app.ui.compose4

typealias MeasurePolicy = androidx.compose.ui.layout.MeasurePolicy
typealias ShaderBrush = androidx.compose.ui.graphics.ShaderBrush
typealias L = androidx.compose.ui.layout.MeasurePolicy
typealias LayoutPlaceable = androidx.compose.ui.layout.Placeable
typealias MeasureScopeContext = androidx.compose.ui.layout.MeasureScope
