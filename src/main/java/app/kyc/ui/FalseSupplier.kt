package app.kyc.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * Supplies a [MutableState] initialised to `false`.
 *
 * @see ALWAYS_FALSE
 */
class FalseSupplier : () -> MutableState<Boolean> {

    override fun invoke(): MutableState<Boolean> {
        // Each call returns a new state object, so callers that share ALWAYS_FALSE still get
        // independent flags.
        return mutableStateOf(false)
    }

    companion object {
        /** Shared instance — safe to reuse because the lambda holds no call-site state. */
        val ALWAYS_FALSE = FalseSupplier()
    }
}
