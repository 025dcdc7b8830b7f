/*
 * Hosts a WebView in a fragment and sets it up for JavaScript, DOM storage, file and content
 * access and autoplay, with a JsBridge exposed to pages as "AndroidInterface". onCreateView reads
 * the "user_id" argument, which is required, and the optional "application_id", then configures
 * the view. onViewCreated then forces the view model into existence and asks Firebase for a fresh
 * ID token, which it hands to BoloWebviewCallback. File-chooser results come back through
 * activityResultLauncher and go to the pending filePathCallback.
 */
package com.calvitra.android.bolo

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.ProgressBar
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.calvitra.android.R
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GetTokenResult
import contracts.FileChooserContract
import dagger.hilt.android.AndroidEntryPoint
import app.bolo.BoloWebviewCallback
import app.bolo.FragmentChromeClient
import app.bolo.JsBridge

@AndroidEntryPoint
class BoloWebviewFragment : app.home.BaseFragment(4) {
    lateinit var webView: WebView
    lateinit var progressBar: ProgressBar
    /**
     * Pending WebView file-chooser callback; it is cleared after each result so that it is
     * answered at most once.
     */
    var filePathCallback: ValueCallback<Array<Uri>>? = null
    val fileChooserRequestCode = 1001
    var applicationId: String? = null
    lateinit var userId: String

    private val vm by viewModels<BoloWebviewViewModel>()

    internal fun getViewModel(): BoloWebviewViewModel = vm

    /**
     * Registration happens in a property initializer because activity result launchers must be
     * registered before the fragment is started; a null result passes null on to the callback.
     */
    val activityResultLauncher =
        registerForActivityResult(FileChooserContract()) { result ->
            filePathCallback?.onReceiveValue(result?.data)
            filePathCallback = null
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater.inflate(R.layout.fragment_webview, container, false)
        // Pads the root view by the system bar insets, so the WebView is not drawn under the
        // status or navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(rootView) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        // The !! throws if the arguments lack "user_id".
        userId = requireArguments().getString("user_id")!!
        applicationId = requireArguments().getString("application_id")
        webView = rootView.findViewById(R.id.webview)
        progressBar = rootView.findViewById(R.id.progressBar)
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = FragmentChromeClient(this@BoloWebviewFragment)
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            allowFileAccess = true
            allowContentAccess = true
            mediaPlaybackRequiresUserGesture = false
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        webView.addJavascriptInterface(JsBridge(this), "AndroidInterface")
        return rootView
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the WebView's resources when the view is torn down; webView was set in
        // onCreateView, so it is initialised by this point.
        webView.destroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Reading vm triggers the lazy viewModels delegate, so the view model is created now
        // rather than on first use.
        vm
        // getIdToken(true) forces a token refresh; with no signed-in user the safe calls stop the
        // chain and no callback runs.
        FirebaseAuth.getInstance().currentUser?.getIdToken(true)?.addOnCompleteListener(BoloWebviewCallback(this, 0) as OnCompleteListener<GetTokenResult>)
    }
}
