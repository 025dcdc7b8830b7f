/*
 * Runnable that holds six untyped slots, whose meaning depends on caseIndex. Case 0 casts the
 * slots to the location-permission inputs and calls checkLocationPermission. Index 1 passes them
 * in order to SdkTracker.p, and any other index passes them to SdkTracker.n; each of the two
 * treats a different slot as the Throwable. The slots are Any?, so their types are checked only
 * when run executes, and a mismatch throws ClassCastException on whatever thread runs the task.
 */
package app.location

import app.core.*
import android.content.Context
import androidx.fragment.app.K_2
import app.core.MutableState
import app.launcher.PermissionLauncher
import com.google.android.gms.location.LocationRequest
import `in`.juspay.hypersdk.core.SdkTracker

/**
 * Deferred task selected by [caseIndex]. Case 0 checks the location permission again; the other
 * cases pass the stored values on to [SdkTracker]. The slots are named after the location check.
 */
internal class DeferredPermissionTask(
    val context: Any?,
    val onPermissionGranted: Any?,
    val activity: Any?,
    val permissionLauncher: Any?,
    val locationRequestState: Any?,
    val showRationaleState: Any?,
    val caseIndex: Int
) : Runnable {
    /**
     * PermissionFlowLambda posts a case-0 task to the main looper one second after an activity
     * result arrives, so the permission check runs later, on the main thread.
     */
    override fun run() {
        when (caseIndex) {
            0 -> checkLocationPermission(
                onPermissionGranted = onPermissionGranted as () -> Unit,
                activity = activity as K_2,
                permissionLauncher = permissionLauncher as PermissionLauncher,
                locationRequestState = locationRequestState as MutableState<LocationRequest?>,
                showRationaleState = showRationaleState as MutableState<Boolean>,
                context = context as Context
            )
            1 -> SdkTracker.p(
                context as SdkTracker?,
                onPermissionGranted as String?,
                activity as String?,
                permissionLauncher as String?,
                locationRequestState as String?,
                showRationaleState as Throwable?
            )
            else -> SdkTracker.n(
                context as String?,
                onPermissionGranted as String?,
                activity as Throwable?,
                permissionLauncher as String?,
                locationRequestState as String?,
                showRationaleState as String?
            )
        }
    }
}
