package app.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import app.checkout.models.AppUtils
import app.core.MutableState
import app.launcher.PermissionLauncher
import com.google.android.gms.location.LocationRequest

/**
 * Location form of the permission check: with the fine-location grant, a new request is stored
 * when location is off and onPermissionGranted runs only when it is on; without it, a pending
 * rationale raises the rationale dialog, and otherwise the system request is launched.
 */
internal fun checkLocationPermission(
    onPermissionGranted: () -> Unit,
    activity: FragmentActivity,
    permissionLauncher: PermissionLauncher,
    locationRequestState: MutableState<LocationRequest?>,
    showRationaleState: MutableState<Boolean>,
    context: Context,
) {
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
        if (!AppUtils.isLocationEnabled(context)) {
            locationRequestState.value = createLocationRequest()
        } else {
            onPermissionGranted()
        }
    } else if (activity.shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
        showRationaleState.value = true
    } else {
        permissionLauncher.launch(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION), null)
    }
}
