/*
 * Routes a WebView's permission prompts and file-chooser requests to its host fragment, branching
 * on whether the host is a BoloWebviewFragment. Any other host is cast to NaniteWebViewFragment,
 * and that cast throws if it is not one. For a file-chooser request, the page's filePathCallback
 * is stored on the fragment first. Then launchChooser's ACTION_OPEN_DOCUMENT intent is started
 * through that fragment's own launcher.
 */
package app.bolo

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.checkout.models.isPermissionGranted
import com.calvitra.android.bolo.BoloWebviewFragment
import com.calvitra.android.lorrira.nanite.NaniteWebViewFragment

internal class FragmentChromeClient<T : Fragment>(
    private val host: T,
) : WebChromeClient() {

    override fun onPermissionRequest(request: PermissionRequest?) {
        // For a Bolo host, a missing RECORD_AUDIO permission is requested, but audio capture is
        // granted to the page in the same call without waiting for that answer.
        when (host) {
            is BoloWebviewFragment -> {
                if (ContextCompat.checkSelfPermission(
                        host.requireContext(),
                        Manifest.permission.RECORD_AUDIO
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    ActivityCompat.requestPermissions(
                        host.requireActivity(),
                        arrayOf(Manifest.permission.RECORD_AUDIO),
                        host.fileChooserRequestCode
                    )
                }
                // Only audio capture is granted, when the web request includes it.
                // Otherwise it is left unanswered.
                if (request!!.resources.contains(PermissionRequest.RESOURCE_AUDIO_CAPTURE)) {
                    request.grant(arrayOf(PermissionRequest.RESOURCE_AUDIO_CAPTURE))
                }
            }
            else -> {
                // For a Nanite host, a held CAMERA permission grants every resource the page asked
                // for. Otherwise the request is kept in pendingPermissionRequest while the camera
                // permission launcher runs.
                val fragment = host as NaniteWebViewFragment
                val granted = fragment.requireContext().isPermissionGranted(Manifest.permission.CAMERA)
                if (granted) {
                    request?.grant(request.resources)
                } else {
                    fragment.pendingPermissionRequest = request
                    fragment.permissionLauncher.launch(Manifest.permission.CAMERA)
                }
            }
        }
    }

    /**
     * Returns launchChooser's result: true once a launcher was started, and false when there were
     * no params or the launch threw.
     */
    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean = when (host) {
        is BoloWebviewFragment -> {
            host.filePathCallback = filePathCallback
            launchChooser(fileChooserParams, host.activityResultLauncher::launch)
        }
        else -> {
            val fragment = host as NaniteWebViewFragment
            fragment.filePathCallback = filePathCallback
            // Its launcher takes a mime type, so the chooser's intent gives only its type.
            launchChooser(fileChooserParams) { fragment.fileChooserLauncher.launch(it.type!!) }
        }
    }

    private fun launchChooser(
        params: FileChooserParams?,
        launch: (Intent) -> Unit
    ): Boolean {
        if (params == null) return false
        val acceptTypes = params.acceptTypes
        val hasImage = acceptTypes.any { it.startsWith("image/") }
        val hasPdf = acceptTypes.any { it.equals("application/pdf", ignoreCase = true) }
        val mimeTypes = ArrayList<String>().apply {
            if (hasImage) add("image/*")
            if (hasPdf)   add("application/pdf")
        }
        val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
            addCategory(Intent.CATEGORY_OPENABLE)
            type = "*/*"
            putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.toTypedArray())
        }
        return try {
            launch(intent)
            true
        } catch (_: Exception) {
            false
        }
    }
}
