// Join: app.vector.VectorImage is androidx.compose.ui.graphics.vector.ImageVector
package app.vector

typealias VectorImage = androidx.compose.ui.graphics.vector.ImageVector
