package com.calvitra.android.ui.verifiedIdentity

import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import app.di3.AppComponent
import dagger.hilt.internal.GeneratedComponentManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The identity check's state: [isShowDetailLoader] from the button press until the SDK takes
 * over or the fetch fails, [sdkAccessToken] once the token for the SDK is there,
 * [isSdkStarted] after the SDK session was started with it.
 */
data class VerifiedIdentityState(
    val isShowDetailLoader: Boolean = false,
    val sdkAccessToken: String? = null,
    val isSdkStarted: Boolean = false,
    val errorMessage: String? = null,
)

/** The identity check of the user in the "user_id" argument, for the "application_id" one when set. */
class VerifiedIdentityViewModel(application: Application, savedStateHandle: SavedStateHandle) :
    AndroidViewModel(application) {
    val userId: String? = savedStateHandle["user_id"]
    val applicationId: String? = savedStateHandle["application_id"]
    private val api = ((application as GeneratedComponentManager<*>).generatedComponent() as AppComponent).calvitraApiProvider.get()

    val state = MutableStateFlow(VerifiedIdentityState())

    /** Shows the loader and fetches the signed-in user's token, which the SDK session starts with. */
    fun fetchSdkAccessToken() {
        state.update { it.copy(isShowDetailLoader = true, errorMessage = null) }
        viewModelScope.launch(Dispatchers.IO) {
            // A failed request, an empty body or a body without "token" all count as a failure.
            val token = try {
                JSONObject(api.getCustomToken().body()!!.string()).getString("token")
            } catch (e: Exception) {
                null
            }
            state.update {
                if (token == null) it.copy(isShowDetailLoader = false, errorMessage = "Could not start the identity check")
                else it.copy(sdkAccessToken = token)
            }
        }
    }

    /** The token was handed to the SDK: its session runs and the token is spent. */
    fun onSdkButtonClick() {
        state.update { it.copy(isShowDetailLoader = false, sdkAccessToken = null, isSdkStarted = true) }
    }

    fun hideLoaderState() {
        state.update { it.copy(isShowDetailLoader = false, errorMessage = null) }
    }
}

/** Opens [url] in the browser. */
fun Fragment.launchUrl(url: String) {
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
