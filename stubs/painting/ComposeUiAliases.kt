// Join: readable names in painting that stand for androidx.compose.ui types (Painter=androidx.compose.ui.graphics.painter.Painter)
package painting

typealias Painter = androidx.compose.ui.graphics.painter.Painter
