/*
 * Runnable that picks a permission request by mode and passes it controller, state and context.
 */
package app.camera

import android.content.Context
import androidx.compose.runtime.MutableState
import app.ui.compose3.requestCameraPermission as requestPermission
import app.ui.compose3.requestCameraPermission
import f.g_2
import io.ktor.utils.io.u_2

class PermissionRationaleTask(
    private val mode: Int,
    private val state: MutableState<Boolean>,
    private val context: Context,
    private val controller: g_2
) : Runnable {

    override fun run() {
        when (mode) {
            // Modes 0 and 1 both call requestCameraPermission, since requestPermission is only an
            // import alias for it; every other mode calls u_2.w.
            0 -> requestCameraPermission(controller, state, context)
            1 -> requestPermission(controller, state, context)
            else -> u_2.w(controller, state, context)
        }
    }
}
