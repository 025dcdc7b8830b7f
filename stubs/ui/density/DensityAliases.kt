// Join: ui.density.Density and LayoutDirection are androidx.compose.ui.unit's Density and LayoutDirection
package ui.density

typealias Density = androidx.compose.ui.unit.Density
typealias LayoutDirection = androidx.compose.ui.unit.LayoutDirection
