package app.config

import events.EventDispatcher
import home.ReturnHomeEvent

/**
 * Singleton with no state; every invocation posts the same ReturnHomeEvent.
 */
object ResetActionLambda : () -> Unit {
    override fun invoke() {
        EventDispatcher.getInstance().post(ReturnHomeEvent)
    }
}
