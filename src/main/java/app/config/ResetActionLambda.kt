/*
 * Posts the shared HomeButtonClickEvent instance on the default EventBus each time it is invoked.
 */
package app.config

import org.greenrobot.eventbus.EventBus as EventDispatcher
import events.HomeButtonClickEvent.Companion.instance as ReturnHomeEvent

object ResetActionLambda : () -> Unit {
    override fun invoke() {
        EventDispatcher.getDefault().post(ReturnHomeEvent)
    }
}
