/*
 * Screen that lists the travelers of one visa application and opens the tracker of the chosen
 * traveler. The composeView content is built from ScreenContent with this fragment and 23. It
 * calls back into onBackClick and onTravelerClick, and reads the application id from the
 * fragment-scoped PostCheckoutTrackerViewModel.
 */
package com.calvitra.android.postCheckoutTracker.selectTraveler

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController

import app.home.BaseFragment

import com.calvitra.android.postCheckoutTracker.tracker.PostCheckoutTrackerViewModel
import com.bumptech.glide.d_2
import com.calvitra.android.R
import app.checkout2.Traveler

import content.ScreenContent

import ui.composeView

class TrackerSelectTravelerFragment : BaseFragment(9) {

    /**
     * Scoped to this fragment, so it is not shared with PostCheckoutTrackerFragment. Its init
     * reads visa_application_id from saved state and throws if the argument is missing.
     */
    val viewModel: PostCheckoutTrackerViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return composeView(
            this,
            d_2.J0(1340301492, ScreenContent(this, 23), true)
        )
    }

    fun onBackClick() {
        // Pops this screen and returns to the previous destination.
        findNavController().navigateUp()
    }

    /** Opens the tracker of [traveler] in this application. */
    fun onTravelerClick(traveler: Traveler) {
        // Passing co_traveler_id makes the tracker view model select that traveler rather than the
        // signed-in user. The application id is forwarded unchanged.
        findNavController().navigate(
            R.id.action_global_postCheckoutTrackerFragment,
            bundleOf("co_traveler_id" to traveler.travelerId, "visa_application_id" to viewModel.visaApplicationId),
        )
    }
}
