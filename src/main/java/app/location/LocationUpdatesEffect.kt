package app.location

import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

/** High-accuracy updates every 10 seconds, at most one every 5 seconds. */
fun createLocationRequest(): LocationRequest =
    LocationRequest.Builder(Priority.PRIORITY_HIGH_ACCURACY, 10_000L)
        .setMinUpdateIntervalMillis(5_000L)
        .build()

/**
 * Receives location updates for [locationRequest] while [lifecycleOwner] is started: they are
 * requested on ON_START and removed on ON_STOP, and both the updates and the observer go when this
 * leaves composition. Callbacks arrive on the main thread; the latest [onUpdate] is used.
 */
@Composable
fun LocationUpdatesEffect(
    locationRequest: LocationRequest,
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current,
    onUpdate: (result: LocationResult) -> Unit,
) {
    val context = LocalContext.current
    val currentOnUpdate by rememberUpdatedState(onUpdate)
    DisposableEffect(locationRequest, lifecycleOwner) {
        val client = LocationServices.getFusedLocationProviderClient(context)
        val callback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) = currentOnUpdate(result)
        }
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_START) {
                client.requestLocationUpdates(locationRequest, callback, Looper.getMainLooper())
            } else if (event == Lifecycle.Event.ON_STOP) {
                client.removeLocationUpdates(callback)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            client.removeLocationUpdates(callback)
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
}
