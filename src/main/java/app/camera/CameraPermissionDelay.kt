/*
 * Waits one second on the main thread after a result arrives, then runs PermissionRationaleTask
 * with the stored values.
 */
package app.camera

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.MutableState
import f.g_2
import h.a_2

class CameraPermissionDelay(
    private val type: Int,
    private val state: MutableState<Boolean>,
    private val context: Context,
    private val callback: g_2,
) : (a_2) -> Unit {
    override fun invoke(result: a_2) {
        // Each invocation posts its own separate delayed task.
        Handler(Looper.getMainLooper()).postDelayed(
            PermissionRationaleTask(type, state, context, callback),
            1_000L,
        )
    }
}
