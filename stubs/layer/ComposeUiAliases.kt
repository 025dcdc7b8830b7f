// Join: readable names in layer that stand for androidx.compose.ui types (GraphicsLayer=androidx.compose.ui.graphics.layer.GraphicsLayer)
package layer

typealias GraphicsLayer = androidx.compose.ui.graphics.layer.GraphicsLayer
