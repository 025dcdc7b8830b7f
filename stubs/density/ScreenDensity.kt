// Join: density.ScreenDensity is androidx.compose.ui.unit.Density
package density

typealias ScreenDensity = androidx.compose.ui.unit.Density
