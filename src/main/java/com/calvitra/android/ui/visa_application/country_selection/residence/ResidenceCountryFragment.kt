/*
 * Shows the residence-country list in Compose from a view model owned by the grandparent fragment,
 * and leaves the screen when that view model's state asks it to. onCreateView collects uiState
 * into the screen's inputs. onViewCreated collects the same flow on the view's lifecycle. Once
 * shouldNavigateBack is true, it pops this entry and writes false under SHOULD_NAVIGATE_BACK on
 * the entry below.
 */
package com.calvitra.android.ui.visa_application.country_selection.residence

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import app.checkout.models.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ResidenceCountryFragment() : Fragment() {
    private val viewModel: ResidenceCountryViewModel by viewModels(
        ownerProducer = { requireParentFragment().requireParentFragment() },
    )
    internal val viewModelDelegate: Lazy<ResidenceCountryViewModel> get() = lazyOf(viewModel)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = createComposeView {
        val state by viewModel.uiState.collectAsState()
        ResidenceCountryScreen(
            isLoading = state.isLoading,
            countries = state.countryOptions,
            selectedCountry = state.selectedCountry,
            onBackClick = { findNavController().popBackStack() },
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection stops when the view is destroyed, so a recreated view starts a new collector.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { state ->
                // Leaves this screen and clears the flag on the entry that is shown next.
                if (state.shouldNavigateBack) {
                    // Popping has to come first, because only afterwards is currentBackStackEntry
                    // the entry below rather than this screen's own.
                    findNavController().popBackStack()
                    findNavController()
                        .currentBackStackEntry
                        ?.savedStateHandle
                        ?.set("SHOULD_NAVIGATE_BACK", false)
                }
            }
        }
    }
}
