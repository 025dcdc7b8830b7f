/*
 * Folds the scanning and connecting flags through ScanStateCollector into uiState, and builds a
 * Google Sign-In client at construction. That client asks for the user's email, read-only Gmail
 * access and a server auth code. The flags and scanEvents are public, so callers drive the screen
 * by setting them.
 */
package com.calvitra.android.application.flightHotel.scan

import Ik.k_2
import analytics.UserAnalytics
import android.content.Context
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.Scope
import encoding.UrlEncoding
import flows.combineFlows
import app.holder.TypedHolder
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.stateIn
import app.visa.flow.PreferencesStore
import scan.ScanInitialState
import app.scan.ScanStateCollector
import app.data.sync.VisaApplicationRepository
import java.net.URLDecoder

class ScanFlightHotelViewModel(
    savedStateHandle: SavedStateHandle,
    context: Context,
    val emailRepository: TypedHolder,
    itineraryRepository: VisaApplicationRepository,
    val applSharedPrefs: PreferencesStore,
    val postHogTracker: UserAnalytics
) : ViewModel() {
    /**
     * Both flags start false; each change re-derives uiState.
     */
    val isScanning = MutableStateFlow(false)
    val isConnecting = MutableStateFlow(false)
    /**
     * Has no replay, so a value emitted while nothing collects is lost.
     */
    val scanEvents = MutableSharedFlow<Boolean>()

    companion object {
        // One Scope object in the companion, shared by every instance.
        val GMAIL_READONLY_SCOPE = Scope("https://www.googleapis.com/auth/gmail.readonly")
    }

    val applicationId = URLDecoder.decode(
        checkNotNull(savedStateHandle.get<String>("applicationId")), UrlEncoding.encoding
    )

    /**
     * ScanInitialState is shown until combineFlows has a value for both flags, then
     * WhileSubscribed(5000) keeps the chain alive 5 s after the last collector.
     */
    val uiState = k_2(
        ScanStateCollector(
            combineFlows(
                isScanning,
                isConnecting
            )
        ),
        2
    ).stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        ScanInitialState
    )

    /**
     * requestServerAuthCode makes the sign-in result carry a one-time code a backend can exchange
     * for tokens, limited here to the Gmail read-only scope plus email.
     */
    val googleSignInClient: GoogleSignInClient = GoogleSignIn.getClient(
        context,
            GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestScopes(
                    GMAIL_READONLY_SCOPE,
                )
                .requestServerAuthCode("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com")
                .requestEmail()
                .build()
    )
}
