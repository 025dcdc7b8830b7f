// Join: androidx.compose.foundation.gestures.a_2.d(state) is AnchoredDraggableKt.anchoredDraggable(Modifier, state, Orientation.Vertical)
@file:OptIn(androidx.compose.foundation.ExperimentalFoundationApi::class)

package androidx.compose.foundation.gestures

import androidx.compose.ui.Modifier

object a_2 {
    @JvmStatic fun <T> d(state: AnchoredDraggableState<T>): Modifier = Modifier.anchoredDraggable(state, Orientation.Vertical)
}
