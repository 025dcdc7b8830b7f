// Join: readable names in layout that stand for androidx.compose.ui types (LayoutCoordinates=androidx.compose.ui.layout.LayoutCoordinates)
package layout

typealias LayoutCoordinates = androidx.compose.ui.layout.LayoutCoordinates
