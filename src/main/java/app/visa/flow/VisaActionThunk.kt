/*
 * Wraps a ScreenActions target and a kind code as a no-argument function that runs one of the
 * target's actions.
 */
package app.visa.flow

import app.actions.ScreenActions

class VisaActionThunk(private val target: ScreenActions?, private val kind: Int) : () -> Unit {
    override fun invoke() {
        // Only kind 0 allows a null target and then does nothing. Kind 2 runs the secondary
        // action, and every other kind runs the primary one.
        when (kind) {
            0 -> target?.primaryAction()
            1 -> target!!.primaryAction()
            2 -> target!!.secondaryAction()
            else -> target!!.primaryAction()
        }
    }
}
