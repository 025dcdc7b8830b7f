/*
 * Builds and sends one event. The caller's parameters come first. They are overlaid in turn by the
 * device context map, then by locale and network details, then by device and session keys. Later
 * writes win on key clashes. Session state and the last-sent time live in `Analytics.storageUtil`,
 * which is read before the send and written after it.
 */
package app.analytics4

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.telephony.TelephonyManager
import app.time.Timestamp
import java.time.Clock
import java.time.Instant
import java.util.Locale
import java.util.TimeZone
import java.util.UUID
import kotlin.time.Duration.Companion.hours
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.nanoseconds
import kotlin.time.Duration.Companion.seconds
import kotlin.time.toJavaDuration

suspend fun sendEventCoroutine(
  eventName: String,
  localEventParams: Map<String, Any?>?
) {
  // Start from the provided event parameters and the device context properties
  val eventProperty = localEventParams?.toMutableMap() ?: mutableMapOf<String, Any?>()
  val featureLocalSettings = Analytics.pulseDeviceContext
  // The map in `second.value` is merged after the caller's parameters, so its entries replace
  // caller keys with the same name.
  eventProperty.putAll(featureLocalSettings.second.value)
  val appContext = com.calvitra.kmp.shared.pulse_analytics.appContext
  val localLanguageResPack = LinkedHashMap<String, Any?>()

  // Add locale
  localLanguageResPack["locale"] = Locale.getDefault().language + "-" + Locale.getDefault().country

  // Add user agent when the system provides one
  val userAgent = System.getProperty("http.agent")
  // The "http.agent" system property may be absent, in which case no "user_agent" key is written.
  if (userAgent != null) {
    localLanguageResPack["user_agent"] = userAgent
  }

  // Add timezone
  localLanguageResPack["timezone"] = TimeZone.getDefault().id

  // Network state, only when the permission is granted
  val connectivityManager = appContext.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
  // The three network flags are read only when the ConnectivityManager exists and
  // ACCESS_NETWORK_STATE is granted to this process. Otherwise no "network_*" connection keys
  // appear.
  if (connectivityManager != null && appContext.checkPermission(
      Manifest.permission.ACCESS_NETWORK_STATE, android.os.Process.myPid(),
      android.os.Process.myUid()) == PackageManager.PERMISSION_GRANTED) {

    // Wi-Fi information
    @Suppress("DEPRECATION")
    val wifiNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI)
    // A null NetworkInfo for a transport means that transport's key is left out, not set to false.
    if (wifiNetwork != null) {
      val isWifiEnabled = wifiNetwork.isConnected
      localLanguageResPack["network_wifi"] = isWifiEnabled
    }

    // Bluetooth information
    @Suppress("DEPRECATION")
    val bluetoothNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_BLUETOOTH)
    if (bluetoothNetwork != null) {
      val isBluetoothConnected = bluetoothNetwork.isConnected
      localLanguageResPack["network_bluetooth"] = isBluetoothConnected
    }

    // Cellular information
    @Suppress("DEPRECATION")
    val cellularNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)
    if (cellularNetwork != null) {
      val isCellularConnected = cellularNetwork.isConnected
      localLanguageResPack["network_cellular"] = isCellularConnected
    }
  }

  // Cellular provider
  val telephonyManager = appContext.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
  if (telephonyManager != null) {
    val operatorName = telephonyManager.networkOperatorName
    // Null and empty operator names are both skipped.
    if (!operatorName.isNullOrEmpty()) {
      localLanguageResPack["network_carrier"] = operatorName
    }
  }

  // Locale and network entries are merged after the device context, so they replace any earlier
  // values under the same keys.
  eventProperty.putAll(localLanguageResPack)

  // Add device context info
  val first = featureLocalSettings.first.value
  // "device_id" is set only when `first.value` is non-null. The fixed "device_type" and "lib" keys
  // always overwrite earlier values.
  if (first != null) eventProperty["device_id"] = first
  eventProperty["device_type"] = "android"
  eventProperty["lib"] = "android"

  // Handle session management
  val latestEventTimestamp = Analytics.storageUtil.latestEventSentTimestamp
  // With no stored timestamp, the reference is one hour after now. The gap then comes out near
  // minus one hour, which is never over 30 minutes, so the stored or a new session id is used.
  val lastEventTimestamp = latestEventTimestamp?.let { Timestamp(instant = Instant.ofEpochMilli(it)) } ?:
      Timestamp(instant = Clock.systemUTC().instant().plus(1.hours.toJavaDuration()))
  val now = Timestamp(instant = Clock.systemUTC().instant())
  // Whole seconds and nanoseconds are subtracted separately, and the nanosecond part may be
  // negative. For example, now 10.2 s and last 9.8 s give 1 s plus -600 ms, which is 0.4 s.
  val timeSinceLastEvent = (now.instant.epochSecond - lastEventTimestamp.instant.epochSecond).seconds +
      (now.instant.nano - lastEventTimestamp.instant.nano).nanoseconds
  val storedSessionId = Analytics.storageUtil.sessionId
  // Sessions time out after 30 minutes without events.
  val sessionTimeout = timeSinceLastEvent > 30.minutes
  // A 45-minute gap exceeds 30 minutes and starts a new UUID session. A 10-minute gap keeps the
  // stored id.
  val sessionId = if (sessionTimeout) {
    // New session if timeout is exceeded
    UUID.randomUUID().toString().also {
      // A new session id is stored so later events reuse it.
      Analytics.storageUtil.setSessionId(it)
    }
  } else storedSessionId ?: UUID.randomUUID().toString().also {
    // With no timeout but no stored id, a fresh id is created and saved so later events share it.
    Analytics.storageUtil.setSessionId(it)
  }

  eventProperty["session_id"] = sessionId

  // Add "fe_" prefix to all event names
  val finalEventName = "fe_$eventName"

  // The timestamp below is written only after `send` returns. If `send` throws, the previous
  // timestamp stays and the next event measures its gap from it.
  Analytics.pulseRemoteDataSource.send(finalEventName, eventProperty)

  // Remember when the last event was sent
  Analytics.storageUtil.setLatestEventSentTimestamp(Clock.systemUTC().instant().toEpochMilli())
}
