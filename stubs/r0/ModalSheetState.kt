// Join: r0.g1_2 (ModalBottomSheetState) members under R8's names: d = isVisible, c = hide(), b = anchoredDraggableState, its g() = anchors and their a = the value-to-offset map; g1_2.b(state, target) = animateTo(target). The anchor state and animateTo are internal to compose-material, reached through their JVM members.
package r0

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

fun ModalBottomSheetState.d(): Boolean = isVisible

suspend fun ModalBottomSheetState.c() = hide()

val ModalBottomSheetState.b: SheetDragState
    get() = SheetDragState(javaClass.getMethod("getAnchoredDraggableState\$material_release").invoke(this)!!)

class SheetDragState(private val state: Any) {
    fun g(): SheetAnchors = SheetAnchors(state.javaClass.getMethod("getAnchors").invoke(state)!!)
}

class SheetAnchors(private val anchors: Any) {
    private fun call(name: String, value: ModalBottomSheetValue) = anchors.javaClass.getMethod(name, Any::class.java).invoke(anchors, value)

    val a: Map<ModalBottomSheetValue, Float>
        get() = ModalBottomSheetValue.entries.filter { call("hasAnchorFor", it) as Boolean }.associateWith { call("positionOf", it) as Float }
}

suspend fun ModalBottomSheetState.Companion.b(state: ModalBottomSheetState, target: ModalBottomSheetValue) {
    // Mask 2 leaves the velocity at its default, the sheet's last drag velocity.
    val animateTo = ModalBottomSheetState::class.java.getMethod("animateTo\$material_release\$default", ModalBottomSheetState::class.java,
        ModalBottomSheetValue::class.java, Float::class.javaPrimitiveType, kotlin.coroutines.Continuation::class.java, Int::class.javaPrimitiveType, Any::class.java)
    suspendCoroutineUninterceptedOrReturn<Any?> { animateTo.invoke(null, state, target, 0f, it, 2, null) }
}
