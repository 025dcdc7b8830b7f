/*
 * Shows the citizenship country picker in Compose. It feeds the picker the view model's
 * lifecycle-aware state and keeps the loader off. A pick leads somewhere only when the screen
 * passes navigate as true: the country then goes to the profile screen in a bundle. Back press
 * pops one destination.
 */
package com.calvitra.android.ui.visa_application.country_selection.citizenship

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.calvitra.android.R
import app.checkout.models.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CitizenshipCountryFragment : app.home.BaseFragment(16) {

    val viewModel: CitizenshipCountryViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createComposeView {
            CitizenshipCountryScreen(
                viewModelState = viewModel.state.collectAsStateWithLifecycle().value,
                onBackPress = { findNavController().navigateUp() },
                onCitizenshipSelected = { country, navigate ->
                    if (navigate) {
                        // The profile destination reads these keys. putParcelable only compiles
                        // because Country is Parcelable. is_from_profile is set to false because
                        // this navigation starts here, not on the profile screen.
                        val bundle = Bundle().apply {
                            putParcelable("selected_citizenship_country", country)
                            putBoolean("is_from_profile", false)
                        }
                        // When navigate is false, this callback does nothing, and the selection
                        // stays only in whatever the screen itself holds.
                        findNavController().navigate(R.id.action_citizenshipCountryFragment_to_profileFragment, bundle)
                    }
                },
                showLoader = false
            )
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
        }
    }


}
