/*
 * Starts a permission request when invoked, routing by kind: 0 calls c_2.D and any other value
 * calls requestContactsPermission. Both receive the same five captured objects, so the two paths
 * differ only in which request function runs. PermissionRunnable performs the same routing for a
 * delayed rerun.
 */
package app.permission

import app.core.*
import android.content.Context
import androidx.fragment.app.FragmentActivity
import app.contacts.search.requestContactsPermission
import app.core.MutableState
import com.bumptech.glide.c_2
import launcher.PermissionLauncher

class PermissionAction(
    private val context: Context,
    private val onPermissionGranted: () -> Unit,
    private val activity: FragmentActivity,
    private val permissionLauncher: PermissionLauncher,
    private val rationaleDelegate: MutableState<Boolean>,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // Any kind other than 0, including negatives, takes the else branch.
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
