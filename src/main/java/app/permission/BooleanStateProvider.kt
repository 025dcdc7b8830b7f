/*
 * Supplies a MutableState<Boolean> starting at false; each invoke creates a new state, so callers
 * sharing one instance still get separate states.
 */
package app.permission

import app.core.*
import app.core.ComposerEmpty
import app.core.ComposerUtils
import app.core.MutableState

class BooleanStateProvider(private val variant: Int) : () -> MutableState<Boolean> {
    companion object {
        val defaultInstance = BooleanStateProvider(0)
        val alternateInstance = BooleanStateProvider(1)
    }
    override fun invoke(): MutableState<Boolean> {
        return ComposerUtils.mutableStateOf(false, ComposerEmpty.policy)
    }
}
