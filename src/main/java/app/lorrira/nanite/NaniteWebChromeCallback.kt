/*
 * Finishes whichever WebView request the fragment has pending, either a file chooser's path
 * callback or a permission request, and clears it after one answer so that it is never answered
 * twice.
 */
package app.lorrira.nanite

import android.app.Activity
import android.webkit.WebChromeClient
import android.widget.Toast
import app.checkout.models.AppUtils
import com.calvitra.android.lorrira.nanite.NaniteWebViewFragment
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * Based on [type], handles a file chooser result or a camera permission result.
 *
 * See [NaniteWebViewFragment].
 */
class NaniteWebChromeCallback(
    private val fragment: NaniteWebViewFragment,
    private val type: Int,
) : ActivityResultCallback<Any> {
    override fun onActivityResult(o: Any) {
        when (type) {
            // Type 0 expects an ActivityResult from a picker launcher; any result other than
            // RESULT_OK answers null, so the chooser request still gets a reply.
            0 -> {
                val result = o as ActivityResult
                if (result.resultCode == Activity.RESULT_OK) {
                    // parseResult turns the returned data intent into an array of URIs, which may
                    // be null.
                    val uris = WebChromeClient.FileChooserParams.parseResult(
                        result.resultCode,
                        result.data,
                    )
                    fragment.filePathCallback?.onReceiveValue(uris)
                } else {
                    fragment.filePathCallback?.onReceiveValue(null)
                }
                // Once answered, the callback is dropped so that a later result cannot reuse it.
                fragment.filePathCallback = null
            }
            else -> {
                // Any other type expects the Boolean from a permission launcher.
                val isGranted = o as Boolean
                if (isGranted) {
                    val request = fragment.pendingPermissionRequest
                    // This grants exactly the resources the page asked for.
                    request?.grant(request.resources)
                } else {
                    fragment.pendingPermissionRequest?.deny()
                    AppUtils.showToast(
                        fragment.requireContext(),
                        Toast.LENGTH_LONG,
                        "Please grant camera permission from settings",
                    )
                }
                // The pending request is cleared after both grant and deny.
                fragment.pendingPermissionRequest = null
            }
        }
    }
}
