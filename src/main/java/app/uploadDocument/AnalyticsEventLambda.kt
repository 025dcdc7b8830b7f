/*
 * Posts a HomeButtonClickEvent on the default EventBus each time it runs.
 */
package app.uploadDocument

import events.HomeButtonClickEvent
import org.greenrobot.eventbus.EventBus

object AnalyticsEventLambda : () -> Unit {
  override fun invoke() {
    EventBus.getDefault().post(HomeButtonClickEvent())
  }
}
