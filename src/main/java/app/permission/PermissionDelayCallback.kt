/*
 * Reacts to a launcher result by scheduling a PermissionRunnable built from the same captured
 * objects and kind, so the same request path runs again after the delay; the result's contents are
 * not inspected.
 */
package app.permission

import app.core.*
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import app.core.MutableState
import launcher.PermissionLauncher
import result.LaunchResult

class PermissionDelayCallback(
    private val context: Context,
    private val onPermissionGranted: () -> Unit,
    private val activity: FragmentActivity,
    private val permissionLauncher: PermissionLauncher,
    private val rationaleDelegate: MutableState<Boolean>,
    private val kind: Int
) : Function1<LaunchResult, Unit> {

    // Re-checks the permission one second after the launched screen returns.
    override fun invoke(result: LaunchResult) {
        // Posting to the main looper puts the rerun on the UI thread whatever thread delivers the
        // result; the handler is not kept, so the queued runnable cannot be removed from here.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed(
            PermissionRunnable(
                context,
                onPermissionGranted,
                activity,
                permissionLauncher,
                rationaleDelegate,
                kind
            ), 1000L
        )
    }
}
