// Join: readable names in drawing that stand for androidx.compose.ui types (DrawScope=androidx.compose.ui.graphics.drawscope.DrawScope)
package drawing

typealias DrawScope = androidx.compose.ui.graphics.drawscope.DrawScope
