/*
 * Hosts the country detail screen as a Compose view inside a fragment and sets three of its
 * injected fields by hand in injectFragment. While the view exists, it schedules a delayed review
 * prompt through the review prompt manager, and it cancels that prompt on pause. When the screen's
 * apply callback fires with details, it records the destination, starts an application session,
 * sends analytics events and navigates to the pin code web view with the destination code and flag
 * as arguments.
 */
package com.calvitra.android.explore.ui.detail

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import analytics.SessionTimer as ApplicationTimeTracker
import analytics.MetaDataHolder as CurrentApplicationInfo
import com.calvitra.android.R
import dagger.hilt.android.AndroidEntryPoint
import app.ui.adapters.InAppReviewHelper as FeedbackManager
import javax.inject.Inject
import app.country.model.CountryDetail as CountryDetails
import app.explore.countrydetail.CountryDetailScreen
import app.home.BaseFragment
import app.di3.FragmentComponent
import app.di3.SwitchingProvider
import app.di3.metaDataHolderProvider
import app.di3.reviewPromptManagerProvider
import app.review.ReviewPromptManager
import app.review.ReviewPromptTrigger

@AndroidEntryPoint
class CountryDetailFragment : BaseFragment(3) {

    val viewModel by viewModels<CountryDetailViewModel>()

    @Inject lateinit var applicationTimeTracker: ApplicationTimeTracker
    @Inject lateinit var currentApplicationInfo: CurrentApplicationInfo
    @Inject lateinit var feedbackManager: FeedbackManager
    @Inject lateinit var reviewPromptManager: ReviewPromptManager

    /** Sets the fields above from the application and activity components, as a member injector would. */
    override fun injectFragment() {
        super.injectFragment()
        // The early return stops a second call from replacing the dependencies;
        // reviewPromptManager serves as the marker that the others were set too.
        if (::reviewPromptManager.isInitialized) return
        val component = generatedComponent() as FragmentComponent
        reviewPromptManager = component.appComponent.reviewPromptManagerProvider.get()
        currentApplicationInfo = component.appComponent.metaDataHolderProvider.get()
        applicationTimeTracker = SwitchingProvider<ApplicationTimeTracker>(component.appComponent, component.activityComponent, 0, 0).get()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The whole screen is Compose. The apply callback hands the details and the isCalvitraBlack
        // flag back here so navigation stays in the fragment.
        return ComposeView(requireContext()).apply {
            setContent {
                    CountryDetailScreen(
                        model = viewModel,
                        navigateToApply = { details, isCalvitraBlack -> navigateToApplication(details, isCalvitraBlack) })
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Cancel the pending review prompt for this screen
        val promptJobs = reviewPromptManager.promptJobs
        // Removing the entry after cancelling it leaves no stale job under this trigger. If
        // nothing was scheduled, the ?. call skips cancel and remove finds nothing.
        promptJobs[ReviewPromptTrigger.CLP_45S]?.cancel(null)
        promptJobs.remove(ReviewPromptTrigger.CLP_45S)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Posting to the main looper makes schedulePrompt run after onViewCreated has returned,
        // not during it. Scheduling happens only here, so a screen that is paused and resumed
        // without a new view gets no new prompt.
        Handler(Looper.getMainLooper()).post {
            reviewPromptManager.schedulePrompt(this, viewModel.postHogTracker, ReviewPromptTrigger.CLP_45S, null)
        }
    }

    private fun navigateToApplication(details: CountryDetails?, isCalvitraBlack: Boolean) {
        // Without details, nothing is recorded or tracked and no navigation happens.
        if (details == null) return
        // viewModel.countryCode is the residence code that the view model stores once the user's
        // residence arrives, so it can still be null here.
        currentApplicationInfo.setDestination(
            details.country.code,
            viewModel.countryCode,
            details.country.name,
            details.bouncerConfig.purpose
        )
        // The session start and all four analytics calls come before navigate, so they have
        // already run if navigation throws.
        applicationTimeTracker.startSession(null)
        viewModel.postHogTracker.trackEvent("start_new_application")
        viewModel.logFacebookEvent(null, "started_new_application")
        viewModel.trackGetVisaCtaClick(details.country)
        viewModel.postHogTracker.trackEvent("b2c_apply_now")
        val country = details.country
        val args = Bundle()
        // These are the same two keys that CountryDetailViewModel reads from its saved state.
        args.putString("destination_country_code", country.code)
        args.putBoolean("is_calvitra_black", isCalvitraBlack)
        findNavController().navigate(
            R.id.pinCodeWebViewFragment,
            args,
            NavOptions.Builder()
                .setEnterAnim(R.anim.slide_in_right)
                .setExitAnim(R.anim.slide_out_left)
                .setPopEnterAnim(R.anim.slide_in_left)
                .setPopExitAnim(R.anim.slide_out_right)
                .build()
        )
    }

}
