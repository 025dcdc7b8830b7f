// Join: app.layout.LayoutCoordinatesHolder is compose ui's SubcomposeLayoutState
package app.layout

typealias LayoutCoordinatesHolder = androidx.compose.ui.layout.SubcomposeLayoutState
