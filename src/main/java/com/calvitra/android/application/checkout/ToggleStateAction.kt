/*
 * Flips the wrapped Compose boolean on each call and serves as a () -> Unit callback.
 */
package com.calvitra.android.application.checkout

import androidx.compose.runtime.MutableState

class ToggleStateAction(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = !state.value
    }
}
