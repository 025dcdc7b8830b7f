/*
 * Shows the delete application screen and returns to the previous destination. The screen gets the
 * view model as its callback handler and a lambda that navigates up. Separately, onViewCreated
 * watches the view model state and navigates up once it reports confirmed, so a finished delete
 * also leaves the screen.
 */
package com.calvitra.android.ui.deleteApplicaton

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.checkout.models.AppUtils
import com.calvitra.android.ui.providers.LocalResourceProvider
import com.calvitra.android.ui.providers.LocalUtilsProvider
import com.calvitra.android.ui.providers.ResourceProviderImpl
import com.calvitra.android.ui.providers.UtilsProviderImpl

@AndroidEntryPoint
class DeleteApplicationFragment : Hilt_DeleteApplicationFragment() {

    val viewModel: DeleteApplicationViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = AppUtils.composeView(this) {
        CompositionLocalProvider(
            LocalResourceProvider provides ResourceProviderImpl(context = requireContext()),
            LocalUtilsProvider provides UtilsProviderImpl()
        ) {
            DeleteApplicationScreen(callBackHandler = viewModel) {
                AppUtils.findNavController(this@DeleteApplicationFragment).navigateUp()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collection is tied to the view lifecycle and stops when the view is destroyed. If
        // confirmed is already true when a new view subscribes, it navigates up again straight
        // away.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect {
                if (it.confirmed) {
                    AppUtils.findNavController(this@DeleteApplicationFragment).navigateUp()
                }
            }
        }
    }
}
