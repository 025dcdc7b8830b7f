/*
 * Posts TravelDatesEvent to the default EventBus each time it is invoked, and a shared instance
 * lets callers pass it as a no-argument function.
 */
package app.talteTo.state

import org.greenrobot.eventbus.EventBus as EventDispatcher
import messages.TravelDatesEvent

class EmitEventAction : () -> Unit {
  override fun invoke() {
    EventDispatcher.getDefault().post(TravelDatesEvent)
  }

  companion object {
    val instance: EmitEventAction =
      EmitEventAction()
  }
}
