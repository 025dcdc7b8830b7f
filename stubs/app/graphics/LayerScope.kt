// Join: app.graphics.LayerScope is compose ui's GraphicsLayerScope (setAlpha = alpha)
package app.graphics

typealias LayerScope = androidx.compose.ui.graphics.GraphicsLayerScope

fun androidx.compose.ui.graphics.GraphicsLayerScope.setAlpha(value: Float) { alpha = value }
