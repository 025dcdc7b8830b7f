// Join: readable names in app.selection that stand for androidx.compose.ui types (MeasurePolicy=androidx.compose.ui.layout.MeasurePolicy)
package app.selection

typealias MeasurePolicy = androidx.compose.ui.layout.MeasurePolicy
