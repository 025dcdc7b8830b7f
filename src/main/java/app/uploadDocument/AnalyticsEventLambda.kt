package app.uploadDocument

import app.events.UploadDocumentEvent
import org.greenrobot.eventbus.EventBus

/**
 * The event goes to the default bus, so every subscriber registered there receives it.
 */
object AnalyticsEventLambda : () -> Unit {
  override fun invoke() {
    EventBus.getDefault().post(UploadDocumentEvent)
  }
}
