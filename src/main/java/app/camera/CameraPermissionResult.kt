/*
 * Handles a camera permission reply: a grant changes nothing, while a denial sets cameraState when
 * shouldShowRationale is true and fallbackState otherwise.
 */
package app.camera

import android.content.Context
import androidx.compose.runtime.MutableState
import app.checkout.models.AppUtils
import Z1.i_2

class CameraPermissionResult(
    private val context: Context,
    private val cameraState: MutableState<Boolean>,
    private val fallbackState: MutableState<Boolean>,
    private val type: Int,
) : (Boolean) -> Unit {
    override fun invoke(granted: Boolean) {
        // Neither state is reset here; once set to true, each stays true until other code clears
        // it.
        if (!granted) {
            val shouldShowRationale =
                i_2.b(AppUtils.findActivity(context), "android.permission.CAMERA")
            if (shouldShowRationale) {
                cameraState.value = true
            } else {
                fallbackState.value = true
            }
        }
    }
}
