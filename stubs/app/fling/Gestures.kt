// Join: app.fling is androidx.compose.foundation.gestures: X0_2 = ScrollableNode (package-private, so seen as the Modifier.Node it is; p0 = its coroutineScope), V0_2 = that node's semantics scrollBy coroutine (package-private, made by reflection); E1_2 = TapGestureDetectorKt, A0_2 = PressGestureScope (b = tryAwaitRelease)
package app.fling

import androidx.compose.ui.Modifier
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.gestures.detectTapGestures

typealias X0_2 = Modifier.Node

fun Modifier.Node.p0(): CoroutineScope = coroutineScope

/** new ScrollableNode$setScrollSemanticsActions$1$1(node, x, y, completion): scrolls the node's content by (x, y). */
fun V0_2(node: Modifier.Node, x: Float, y: Float, completion: Continuation<*>?): Any =
    Class.forName("androidx.compose.foundation.gestures.ScrollableNode\$setScrollSemanticsActions\$1\$1").declaredConstructors.single()
        .apply { isAccessible = true }.newInstance(node, x, y, completion)

/** TapGestureDetectorKt: d = detectTapGestures given only onTap. */
object E1_2 {
    suspend fun d(scope: androidx.compose.ui.input.pointer.PointerInputScope, onTap: (Any?) -> Any?) =
        scope.detectTapGestures(onTap = { onTap(it) })
}

typealias A0_2 = androidx.compose.foundation.gestures.PressGestureScope

/** b(completion) is tryAwaitRelease called with an explicit continuation. */
@Suppress("UNCHECKED_CAST")
fun androidx.compose.foundation.gestures.PressGestureScope.b(completion: Continuation<*>): Any? {
    val block: suspend androidx.compose.foundation.gestures.PressGestureScope.() -> Boolean = { tryAwaitRelease() }
    return block.startCoroutineUninterceptedOrReturn(this, completion as Continuation<Boolean>)
}
