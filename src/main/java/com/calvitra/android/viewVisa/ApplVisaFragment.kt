/*
 * Shows the visa and sends both the screen's exit callback and the system back press through
 * finishWithReview. That method asks for a review prompt and then navigates up. injectFragment
 * supplies the prompt manager from the component when it is not already set.
 */
package com.calvitra.android.viewVisa

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.checkout.models.createComposeView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.review.ReviewPromptManager
import app.review.ReviewPromptTrigger
import app.di3.FragmentComponent
import app.di3.reviewPromptManagerProvider
import app.home.BaseFragment

@AndroidEntryPoint
class ApplVisaFragment() : BaseFragment(17) {

    @Inject
    lateinit var reviewPromptManager: ReviewPromptManager

    override fun injectFragment() {
        super.injectFragment()
        if (!::reviewPromptManager.isInitialized) reviewPromptManager = (generatedComponent() as FragmentComponent).appComponent.reviewPromptManagerProvider.get()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ) = createComposeView {
        // Passes finishWithReview to the screen as a function reference, so the screen's exit
        // takes the same path as the back press.
        ApplVisaScreen(::finishWithReview)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle, so it is removed with the view; while enabled, it takes
        // every back press away from the default handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    finishWithReview()
                }
            },
        )
    }

    /**
     * Asks for the review with the VIEW_VISA_PRIMARY trigger before navigating up.
     */
    fun finishWithReview() {
        reviewPromptManager.requestReviewPrompt(
            activity = requireActivity(),
            trigger = ReviewPromptTrigger.VIEW_VISA_PRIMARY,
        )
        findNavController().navigateUp()
    }
}
