/*
 * Sends analytics events in the background. `track` starts a coroutine on `scope` that runs
 * `sendEventCoroutine`. `trackScreen` adds the screen name to a copy of the parameters before
 * calling `track`. The three lateinit fields must be assigned before the first event runs.
 */
package app.analytics4

import app.analytics.pulse.PulseEventSender
import app.analytics.pulse.StorageUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import app.analytics5.StartKoinInit
import kotlinx.coroutines.launch
import org.koin.core.context.startKoin

object Analytics {
  lateinit var pulseDeviceContext: DeviceContext

  lateinit var pulseRemoteDataSource: PulseEventSender

  lateinit var storageUtil: StorageUtil

  /**
   * The SupervisorJob keeps one failing event coroutine from cancelling the scope, so later events
   * still run on the IO dispatcher.
   */
  val scope = CoroutineScope((SupervisorJob().plus(Dispatchers.IO)))

  fun track(event: String, localEventParams: Map<String, Any?>?) {
    scope.launch { sendEventCoroutine(event, localEventParams) }
  }

  fun initKoin() {
    startKoin { StartKoinInit(0)(this) }
  }

  fun trackScreen(screenName: String, localEventParams: Map<String, Any?>?) {
    // The parameters are copied so the caller's map is never changed, and a null map becomes an
    // empty one. A caller-supplied "screen_name" is overwritten.
    val eventProperty = localEventParams?.toMutableMap() ?: mutableMapOf<String, Any?>()
    eventProperty["screen_name"] = screenName
    track("screen_view", eventProperty)
  }
}
