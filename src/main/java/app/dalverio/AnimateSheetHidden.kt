/*
 * Animates a modal bottom sheet to its Hidden value through the sheet's anchored draggable state,
 * and must be called from a coroutine.
 */
package app.dalverio

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.animateTo
import androidx.compose.material.ModalBottomSheetState as DismissState
import androidx.compose.material.ModalBottomSheetValue as DismissValue

class AnimateSheetHidden(
    private val sheetState: DismissState
) {
    @OptIn(ExperimentalFoundationApi::class)
    suspend operator fun invoke() {
        val anchoredState = sheetState.anchoredState
        // Passing the last drag velocity lets a fling carry straight into the hide animation
        // instead of starting from rest.
        val velocity = anchoredState.lastVelocity
        val target = DismissValue.Hidden
        anchoredState.animateTo(target, velocity)
    }
}
