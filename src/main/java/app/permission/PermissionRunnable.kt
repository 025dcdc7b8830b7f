/*
 * Runnable form of the same kind-based routing as PermissionAction, so a Handler can post it;
 * PermissionDelayCallback schedules it a second after a launcher result, and it calls the request
 * function with the captured callback, activity, launcher, rationale state and context.
 */
package app.permission

import app.core.*
import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.contacts.search.requestContactsPermission
import app.core.MutableState
import com.bumptech.glide.c_2
import launcher.PermissionLauncher

class PermissionRunnable(
    private val context: Context,
    private val onPermissionGranted: () -> Unit,
    private val activity: FragmentActivity,
    private val permissionLauncher: PermissionLauncher,
    private val rationaleDelegate: MutableState<Boolean>,
    private val kind: Int
) : Runnable {
    override fun run() {
        // A kind of 0 picks c_2.D; every other value goes to requestContactsPermission.
        when (kind) {
            0 -> {
                c_2.D(
                    onPermissionGranted,
                    activity,
                    permissionLauncher,
                    rationaleDelegate,
                    context
                )
            }
            else -> {
                requestContactsPermission(
                    onPermissionGranted,
                    activity,
                    permissionLauncher,
                    rationaleDelegate,
                    context
                )
            }
        }
    }
}
