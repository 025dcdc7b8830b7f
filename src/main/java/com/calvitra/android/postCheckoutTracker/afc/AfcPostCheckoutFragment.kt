/*
 * Shows AfcPostCheckoutScreen in Compose, backed by AfcPostCheckoutViewModel. A navigation result
 * sets the view model's isLoading flag, one of the sources its combined state is built from. The
 * screen view is logged on the IO dispatcher in the view model's scope. navOptions supplies slide
 * animations for navigation.
 */
package com.calvitra.android.postCheckoutTracker.afc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import com.calvitra.android.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.navigation.NavOptions
import ui.composeView
import ui.navigationResult
import user.UserRepository

@AndroidEntryPoint
class AfcPostCheckoutFragment : Fragment() {
    @Inject
    lateinit var tracker: UserRepository

    val viewModel: AfcPostCheckoutViewModel by viewModels()

    /**
     * Slides in from the right on forward navigation and reverses the direction on pop.
     */
    fun navOptions(): NavOptions = NavOptions.Builder().setEnterAnim(R.anim.slide_in_right)
        .setExitAnim(R.anim.slide_out_left).setPopEnterAnim(R.anim.slide_in_left)
        .setPopExitAnim(R.anim.slide_out_right).build()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = composeView {
        AfcPostCheckoutScreen(viewModel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationResult()?.observe(viewLifecycleOwner) {
            // isLoading feeds the view model's combine, so this emits a new UI state; setting true
            // again when it is already true does not emit.
            viewModel.isLoading.value = true
        }
        val model = viewModel
        // Uses viewModelScope rather than the view lifecycle, so the log call is cancelled only
        // when the view model is cleared, not when the view is destroyed.
        model.viewModelScope.launch(Dispatchers.IO) {
            model.analytics.logScreen("post_checkout_screen")
        }
    }
}
