/*
 * Shows a WebView for the URL passed in the nanite_url argument. The page loads only after the
 * ViewModel's state becomes non-null. onCreateView inflates the layout, pads it for the system
 * bars, wires up the back button and reads the URL. onViewCreated waits for state on the view
 * lifecycle, and onDestroyView destroys the WebView. Two launchers answer whatever
 * PermissionRequest or file callback is stored in their fields, then clear that field.
 */
package com.calvitra.android.lorrira.nanite

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebView
import android.widget.ImageView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.calvitra.android.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NaniteWebViewFragment : app.home.BaseFragment(19) {

    val viewModel: NaniteViewModel by viewModels()

    lateinit var webView: WebView

    private lateinit var url: String

    val naniteUrl: String get() = url

    /**
     * Registering in a field initializer meets the rule that result launchers must be registered
     * before the fragment is started.
     */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            val request = pendingPermissionRequest
            if (isGranted) {
                // On grant, the request receives every resource the page asked for, not only the
                // single permission string that was launched.
                request?.grant(request.resources)
            } else {
                request?.deny()
            }
            // The field is cleared after either outcome so that a finished request is not answered
            // a second time.
            pendingPermissionRequest = null
        }

    val fileChooserLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
            filePathCallback?.onReceiveValue(uri?.let { arrayOf(it) })
            filePathCallback = null
        }
    var pendingPermissionRequest: PermissionRequest? = null
    var filePathCallback: ValueCallback<Array<Uri>>? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_nanite_web_view, container, false)

        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Padding matches the system bar insets. The insets are returned unconsumed, so child
            // views still receive them.
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        val backButton: ImageView = view.findViewById(R.id.back_button)
        backButton.setOnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }

        webView = view.findViewById(R.id.webview)
        // A missing nanite_url argument throws here through the !! operator.
        url = requireArguments().getString("nanite_url")!!

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The WebView is destroyed when the view goes away, because it is recreated in the next
        // onCreateView.
        webView.destroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Each distinct non-null value reloads the same url. StateFlow does not re-emit a
            // value equal to the current one.
            viewModel.state.filterNotNull().collect {
                webView.loadUrl(url)
            }
        }
    }
}
