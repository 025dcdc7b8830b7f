// Join: readable names in geometry that stand for androidx.compose.ui types (Shape=androidx.compose.ui.graphics.Shape)
package geometry

typealias Shape = androidx.compose.ui.graphics.Shape
