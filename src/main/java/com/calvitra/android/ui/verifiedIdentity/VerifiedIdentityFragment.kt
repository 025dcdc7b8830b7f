/*
 * Hosts the verified-identity Compose screen. The view model's state is collected with lifecycle
 * awareness and passed in, and the screen's callbacks are routed to the view model. A button press
 * fetches an SDK access token, success calls onSdkButtonClick, an error-state change hides the
 * loader, link taps go to launchUrl, and back pops one destination.
 */
package com.calvitra.android.ui.verifiedIdentity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.fragment.findNavController
import common.createComposeView

class VerifiedIdentityFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createComposeView {
            // The view model is looked up inside composition, so each recomposition gets the same
            // instance rather than a new one.
            val viewModel: VerifiedIdentityViewModel = hiltViewModel()
            val state by viewModel.state.collectAsStateWithLifecycle()

            VerifiedIdentityScreen(
                label = "Verified Identity",
                showDetailsLoader = state.isShowDetailLoader,
                onBackPress = { findNavController().navigateUp() },
                onButtonPress = {
                    viewModel.fetchSdkAccessToken()
                },
                onSuccess = {
                    viewModel.onSdkButtonClick()
                },
                onErrorStateChange = {
                    viewModel.hideLoaderState()

                },
                viewModelState = state,
                launchUrlBrowser = {
                    launchUrl(url = it)
                }
            )
        }
    }
}
