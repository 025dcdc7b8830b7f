// Join: k1 is androidx.compose.ui.layout (k_2 = ContentScale, j_2 = ContentScale.Companion, W_2 = Placeable.PlacementScope, X_2 = Placeable, L = MeasurePolicy)
package k1

import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.Placeable

typealias k_2 = ContentScale
typealias W_2 = Placeable.PlacementScope
typealias X_2 = Placeable
typealias L = androidx.compose.ui.layout.MeasurePolicy

/** ContentScale.Companion, the fields R8 kept in declaration order. */
object j_2 {
    @JvmField val a: ContentScale = ContentScale.Crop
    @JvmField val b: ContentScale = ContentScale.Fit
    @JvmField val c: ContentScale = ContentScale.Inside
}
