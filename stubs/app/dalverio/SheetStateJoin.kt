// Join: the code's DismissState in app.dalverio is material's ModalBottomSheetState; anchoredState is its internal anchoredDraggableState (offset, lastVelocity) and its internal animateTo
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
package app.dalverio

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue

class SheetAnchors(private val state: ModalBottomSheetState) {
    val offset: Float get() = state.anchoredDraggableState.offset
    val lastVelocity: Float get() = state.anchoredDraggableState.lastVelocity
    suspend fun animateTo(target: ModalBottomSheetValue, velocity: Float) = state.animateTo(target, velocity)
}

val ModalBottomSheetState.anchoredState: SheetAnchors get() = SheetAnchors(this)
