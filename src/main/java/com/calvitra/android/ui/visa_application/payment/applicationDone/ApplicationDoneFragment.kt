/*
 * Ends the checkout flow by showing the done screen with the expected visa time, sending one
 * analytics event for the page and asking for an in-app review. onCreate reads every input from
 * the arguments, falling back to zero, false or empty values. It runs before onCreateView passes
 * visaEta to the screen. The tracker and prompt manager come from injectFragment, and
 * onViewCreated needs both. The screen's action navigates to the home graph's deep-link
 * destination.
 */
package com.calvitra.android.ui.visa_application.payment.applicationDone

import analytics.UserAnalytics
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.calvitra.android.R
import common.createComposeView
import common.setImmersiveMode
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.review.ReviewPromptManager
import app.review.ReviewPromptTrigger
import app.home.BaseFragment
import app.di3.FragmentComponent
import app.di3.reviewPromptManagerProvider
import app.di3.userAnalyticsProvider

@AndroidEntryPoint
class ApplicationDoneFragment() : BaseFragment(18) {
    var visaEta: Long = 0L

    private var isBlackMember = false

    /**
     * Filled from the multi_trip_countries argument; when it is empty, the event reports
     * isIxtaRelEnabled as false with a count of 0.
     */
    private var ixtaRelCountries: List<String> = listOf()

    /**
     * Extra event properties passed in through the arguments and merged into the analytics event.
     */
    private var params: HashMap<String, Any> = hashMapOf()

    @Inject
    lateinit var postHogTracker: UserAnalytics

    @Inject
    lateinit var reviewPromptManager: ReviewPromptManager

    /** Sets the fields above from the application component, as a member injector would. */
    override fun injectFragment() {
        super.injectFragment()
        // Both fields are set together below, so if one is already set, the component is not read
        // again.
        if (::reviewPromptManager.isInitialized) return
        val component = generatedComponent() as FragmentComponent
        postHogTracker = component.appComponent.userAnalyticsProvider.get()
        reviewPromptManager = component.appComponent.reviewPromptManagerProvider.get()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        visaEta = arguments?.getLong("visa_eta") ?: 0L
        isBlackMember = arguments?.getBoolean("is_calvitra_black", false) ?: false
        ixtaRelCountries = arguments?.getStringArrayList("multi_trip_countries") ?: listOf()
        // A params value that is not a HashMap, or no value at all, gives an empty map.
        params = arguments?.getSerializable("params") as? HashMap<String, Any> ?: hashMapOf()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = createComposeView {
        ApplicationDoneScreen(
            navigateToMyVisa = {
                findNavController().navigate(R.id.action_applicationDoneFragment_to_homeGraphDeepLinks)
            },
            visaEta,
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both branches set the mode, so anyone who is not a member gets it turned off rather than
        // keeping an earlier setting.
        if (isBlackMember) requireActivity().setImmersiveMode(true) else requireActivity().setImmersiveMode(isImmersiveMode = false)

        // The params entries are spread last, so a params key with the same name overwrites one of
        // the three fixed properties. With two countries selected, isIxtaRelEnabled is true and
        // noOfCountriesSelected is 2.
        postHogTracker.trackEvent(
            "b2c_checkout_success_page_viewed",
            hashMapOf(
                Pair(
                    "isIxtaRelEnabled",
                    ixtaRelCountries.isNotEmpty(),
                ),
                Pair(
                    "countrySelected",
                    ixtaRelCountries,
                ),
                Pair(
                    "noOfCountriesSelected",
                    ixtaRelCountries.size,
                ),
                *params.toList().toTypedArray(),
            ),
        )

        // Runs on every view creation, so coming back to this screen asks for the prompt again.
        reviewPromptManager.requestReviewPrompt(
            requireActivity(),
            ReviewPromptTrigger.CHECKOUT_SUCCESS,
        )
    }
}
