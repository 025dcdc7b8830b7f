/*
 * Shows the destination country picker in Compose and decides where a chosen country goes. When
 * the screen passes navigate as true, the country travels in a bundle to the profile screen.
 * Otherwise it is written into the previous back-stack entry's saved-state handle and this screen
 * is popped, so the screen that opened it can read the result under the same key. State comes from
 * the view model, and the loader stays off.
 */
package com.calvitra.android.ui.visa_application.country_selection.destination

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
import app.core.CountryRepository as AppDependency
import app.checkout.models.Country
import com.calvitra.android.ui.main.MainActivity as AppMainActivity
import util.ActivityUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch

// Hands the chosen country back to the visa flow that opened this screen, then leaves it.
private fun AppMainActivity.returnDataToVisaActivity(country: Country) {
    // The result has to be set before popping, because after popBackStack the previous entry is a
    // different destination. With no previous entry, the safe calls skip the set, but the pop
    // still happens.
    val navController = ActivityUtils.navController(this)
    navController.previousBackStackEntry?.savedStateHandle?.set("selected_destination_country", country)
    navController.popBackStack()
}

@AndroidEntryPoint
class DestinationCountryFragment : app.home.BaseFragment(15) {

    @Inject
    lateinit var appDependency: AppDependency

    val viewModel: DestinationCountryViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return createComposeView {
            DestinationCountryScreen(
                viewModelState = viewModel.state.collectAsStateWithLifecycle().value,
                onBackPress = { findNavController().navigateUp() },
                onDestinationSelected = { country, navigate ->
                    val bundle = Bundle().apply {
                        putParcelable(
                            "selected_destination_country",
                            country
                        )
                        putBoolean("is_from_profile", false)
                    }
                    if (navigate) {
                        findNavController().navigate(
                            R.id.action_destinationCountryFragment_to_profileFragment,
                            bundle
                        )
                    } else {
                        (requireActivity() as AppMainActivity).returnDataToVisaActivity(country)
                    }
                    // User selected a country, proceed to next step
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
