/*
 * Turns a resolvable Play services failure into an intent-sender launch: it clears the stored
 * LocationRequest and starts the resolution through the given launcher. Other exception types are
 * ignored, and a SendIntentException from the launch is caught and dropped.
 */
package app.location

import android.content.IntentSender
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.compose.runtime.MutableState
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.tasks.OnFailureListener

class ResolutionFailureListener(
	private val resultRequest: ManagedActivityResultLauncher<IntentSenderRequest, ActivityResult>,
	private val locationState: MutableState<LocationRequest?>
) : OnFailureListener {
	
	override fun onFailure(exception: Exception) {
		if (exception is ResolvableApiException) {
			// Cleared before launching, so the request is null whether or not the launch succeeds.
			locationState.value = null
			try {
				resultRequest.launch(
					IntentSenderRequest.Builder(
						exception.resolution.intentSender
					).build(),
					null
				)
			} catch (e: IntentSender.SendIntentException) {
			}
		}
	}
}
