/*
 * Forwards each location result to whatever function the given State holds at that moment, so
 * replacing the function takes effect without re-registering the callback.
 */
package app.location

import androidx.compose.runtime.State
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult

class LocationResultCallback(
	private val resultCallback: State<*>
) : LocationCallback() {
	
	override fun onLocationResult(result: LocationResult) {
		@Suppress("UNCHECKED_CAST")
		val callback = resultCallback.value as (LocationResult) -> Unit
		callback(result)
	}
}
