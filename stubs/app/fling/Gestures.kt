// Join: app.fling is androidx.compose.foundation.gestures: X0_2 = ScrollableNode (package-private, so seen as the Modifier.Node it is; p0 = its coroutineScope), V0_2 = that node's semantics scrollBy coroutine (package-private, made by reflection)
package app.fling

import androidx.compose.ui.Modifier
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

typealias X0_2 = Modifier.Node

fun Modifier.Node.p0(): CoroutineScope = coroutineScope

/** new ScrollableNode$setScrollSemanticsActions$1$1(node, x, y, completion): scrolls the node's content by (x, y). */
fun V0_2(node: Modifier.Node, x: Float, y: Float, completion: Continuation<*>?): Any =
    Class.forName("androidx.compose.foundation.gestures.ScrollableNode\$setScrollSemanticsActions\$1\$1").declaredConstructors.single()
        .apply { isAccessible = true }.newInstance(node, x, y, completion)
