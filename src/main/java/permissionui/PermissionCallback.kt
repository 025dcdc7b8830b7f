package permissionui

import androidx.activity.result.ActivityResultCallback
import app.shared.SharedStateHolder

/** Runs the holder's on-granted action once the camera permission is granted. */
class PermissionCallback(private val holder: SharedStateHolder, private val kind: Int) : ActivityResultCallback<Any?> {
    override fun onActivityResult(result: Any?) {
        if (result == true) {
            (holder.tertiary as (() -> Any?)?)?.invoke()
        }
    }
}
