// Join: app.compat.PermissionCompat.shouldShowRationale is androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale
package app.compat

import android.app.Activity
import androidx.core.app.ActivityCompat

object PermissionCompat {
    fun shouldShowRationale(activity: Activity, permission: String): Boolean =
        ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)
}
