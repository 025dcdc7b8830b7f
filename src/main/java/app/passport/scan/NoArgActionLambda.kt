/*
 * Each shared instance picks its behaviour by kind. Kinds 0, 1 and 3 do nothing and return Unit.
 * Kind 2 posts TrackedEvent.INSTANCE on the default EventBus and returns Unit. Kind 4 and any
 * other kind return the result of ComposerUtils.mutableStateOf(false, ComposerEmpty.policy).
 */
package app.passport.scan

import app.core.ComposerEmpty
import app.core.ComposerUtils
import app.events.TrackedEvent
import org.greenrobot.eventbus.EventBus as EventDispatcher

/**
 * No-argument action lambda holder
 */
class NoArgActionLambda(
    val kind: Int
) : Function0<Any?> {
    companion object {
        @JvmField
        val NO_OP_FIRST = NoArgActionLambda(0)

        @JvmField
        val NO_OP_SECOND = NoArgActionLambda(1)

        @JvmField
        val TRACK_ACTION = NoArgActionLambda(2)

        @JvmField
        val NO_OP_THIRD = NoArgActionLambda(3)

        @JvmField
        val RETURN_FALSE = NoArgActionLambda(4)

        @JvmField
        val RETURN_FALSE_ALT = NoArgActionLambda(5)
    }

    override fun invoke(): Any? {
        return when (kind) {
            0 -> Unit
            1 -> Unit
            2 -> {
                // A post happens on every invoke, so calling TRACK_ACTION three times posts the
                // event three times.
                EventDispatcher.getDefault().post(TrackedEvent.INSTANCE)
                Unit
            }
            3 -> Unit
            4 -> ComposerUtils.mutableStateOf(false, ComposerEmpty.policy)
            else -> ComposerUtils.mutableStateOf(false, ComposerEmpty.policy)
        }
    }
}
