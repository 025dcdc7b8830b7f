/*
 * Hosts the post-checkout tracker screen. Its Compose content is built from ScreenContent with
 * this fragment and 24. Once the view exists, it listens for navigation results through
 * ResultHandler and launches ScreenViewBlock with "post_checkout_screen" on the IO dispatcher.
 * Screen data comes from PostCheckoutTrackerViewModel, which needs visa_application_id in the
 * fragment arguments.
 */
package com.calvitra.android.postCheckoutTracker.tracker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions

import app.home.BaseFragment

import com.calvitra.android.R
import com.bumptech.glide.d_2

import content.ScreenContent

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import navigation.ResultHandler

import state.ScreenViewBlock

import app.input.TaggedHandler as EventTracker

import ui.composeView
import ui.navigationResult

class PostCheckoutTrackerFragment : BaseFragment(10) {

    var tracker: EventTracker? = null

    /**
     * Slides the new screen in from the right and the old one out to the left. On pop, both
     * directions are reversed.
     */
    fun animationOptions(): NavOptions = NavOptions.Builder()
        .setEnterAnim(R.anim.slide_in_right)
        .setExitAnim(R.anim.slide_out_left)
        .setPopEnterAnim(R.anim.slide_in_left)
        .setPopExitAnim(R.anim.slide_out_right)
        .build()

    val viewModel: PostCheckoutTrackerViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeView(
            this,
            d_2.J0(603045763, ScreenContent(this, 24), true)
        )
    }

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner removes the observer when the view is destroyed. Each
        // recreated view then registers exactly one observer, and results are not delivered twice.
        navigationResult(this)
            ?.observe(viewLifecycleOwner, Observer(ResultHandler(this, 12)))

        val model = viewModel
        // The launch runs in viewModelScope, so it outlives the view and is cancelled only when
        // the view model is cleared. It runs again each time the view is created.
        model.viewModelScope.launch(
            Dispatchers.IO,
            block = ScreenViewBlock(model, "post_checkout_screen", null)
        )
    }
}
