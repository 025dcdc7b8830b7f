package app.home

import androidx.compose.runtime.MutableState

/** Clears the flag in [state] that shows a dialog or sheet; [kind] is the merge index the callers pass. */
class FlagResetAction(private val state: MutableState<in Boolean>, val kind: Int) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
