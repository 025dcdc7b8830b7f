// Join: B0.b1_2 is androidx.compose.ui.graphics.vector.PathBuilder (its members are joined in a1/PathBuilder.kt)
package B0

import androidx.compose.ui.graphics.vector.PathBuilder

/** PathBuilder(); the number is the node list's first capacity, which PathBuilder picks itself. */
@Suppress("UNUSED_PARAMETER")
fun b1_2(capacity: Int): PathBuilder = PathBuilder()
