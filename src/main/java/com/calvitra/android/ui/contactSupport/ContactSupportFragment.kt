/*
 * Hosts the contact support screen as Compose content inside a fragment. It supplies resource,
 * utility and date providers through composition locals, so the screen and anything it calls can
 * read them without passing them down. The screen receives only the context, not the view model.
 */
package com.calvitra.android.ui.contactSupport

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.CompositionLocalProvider
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.checkout.models.AppUtils
import com.calvitra.android.ui.providers.DateProviderImpl
import com.calvitra.android.ui.providers.LocalDateProviderProvider
import com.calvitra.android.ui.providers.LocalResourceProvider
import com.calvitra.android.ui.providers.LocalUtilsProvider
import com.calvitra.android.ui.providers.ResourceProviderImpl
import com.calvitra.android.ui.providers.UtilsProviderImpl

@AndroidEntryPoint
class ContactSupportFragment : Hilt_ContactSupportFragment() {

    private val viewModel: ContactSupportViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = AppUtils.composeView(this) {
        // The provider instances are built again each time this block recomposes. requireContext
        // throws if the fragment is not attached at that moment.
        CompositionLocalProvider(
            LocalResourceProvider provides ResourceProviderImpl(context = requireContext()),
            LocalUtilsProvider provides UtilsProviderImpl(),
            LocalDateProviderProvider provides DateProviderImpl()
        ) {
            ContactSupportScreen(
                context = requireContext(),
            )
        }
    }
}
