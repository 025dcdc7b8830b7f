package pickup

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.ui.compose2.ScreenContentLambda
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState

/** The pickup pin at the camera's target (ScreenContentLambda case 0 draws it). */
@Composable
fun PickupMarker(context: Context, cameraPositionState: CameraPositionState) {
    ScreenContentLambda(context, cameraPositionState, 0).invoke(currentComposer, 0)
}

/** Moves the camera to [latLng]; a null location leaves it where it is. */
suspend fun focusPickupLocation(cameraPositionState: CameraPositionState, latLng: LatLng?) {
    latLng?.let { cameraPositionState.animate(CameraUpdateFactory.newLatLng(it)) }
}
