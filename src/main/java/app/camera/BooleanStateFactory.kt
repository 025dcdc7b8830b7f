/*
 * Creates a new Boolean state starting at false, with ComposerEmpty's policy, on each invocation;
 * the companion holds two shared instances built with type 0 and type 1.
 */
package app.camera

import androidx.compose.runtime.MutableState
import app.core.ComposerEmpty
import app.core.ComposerUtils

internal class BooleanStateFactory(private val type: Int) :
    () -> MutableState<Boolean> {
        override fun invoke(): MutableState<Boolean> =
            ComposerUtils.mutableStateOf(false, ComposerEmpty.policy)

        companion object {
            val DEFAULT_INSTANCE: BooleanStateFactory = BooleanStateFactory(0)

            val ALT_INSTANCE: BooleanStateFactory = BooleanStateFactory(1)
        }
    }
