/*
 * Shows PostCheckoutScreen in Compose, backed by PostCheckoutViewModel. It logs the screen view
 * and, on each navigation result, bumps the view model's state counter so its UI state is rebuilt.
 */
package com.calvitra.android.postCheckout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import ui.composeView
import ui.navigationResult

@AndroidEntryPoint
class PostCheckoutHomeFragment : Fragment() {
    val viewModel: PostCheckoutViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeView {
        PostCheckoutScreen(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each result counts up state, which re-reads the tracker and re-runs the view model's
        // combine.
        navigationResult()?.observe(viewLifecycleOwner) {
            // Incrementing always gives the StateFlow a new value; setting the same value again
            // would not emit.
            viewModel.state.value++
        }
        // Runs on every view creation, so the view being rebuilt after a return from the back
        // stack logs again.
        viewModel.analytics.logScreen("post_checkout_screen")
    }
}
