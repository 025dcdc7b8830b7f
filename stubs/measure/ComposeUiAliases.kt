// Join: readable names in measure that stand for androidx.compose.ui types (MeasureScope=androidx.compose.ui.layout.MeasureScope Measurable=androidx.compose.ui.layout.Measurable)
package measure

typealias MeasureScope = androidx.compose.ui.layout.MeasureScope
typealias Measurable = androidx.compose.ui.layout.Measurable
