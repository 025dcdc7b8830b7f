/*
 * Shows a toast on the fragment's context once a download attempt ends: "Saved to Downloads" when
 * saveSucceeded is true, otherwise "Download Failed", with the same second argument in both cases.
 */
package app.bolo

import app.checkout.models.AppUtils
import com.calvitra.android.bolo.BoloWebviewFragment
import kotlinx.coroutines.CoroutineScope

class DownloadResultLambda(
    private val saveSucceeded: Boolean,
    private val fragment: BoloWebviewFragment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (saveSucceeded) {
            val context = fragment.requireContext()
            AppUtils.showToast(context, 1, "Saved to Downloads")
        } else {
            val context = fragment.requireContext()
            AppUtils.showToast(context, 1, "Download Failed")
        }
    }
}
