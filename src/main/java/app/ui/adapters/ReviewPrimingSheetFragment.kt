/*
 * Bottom-sheet dialog that asks the user to rate the app. It picks a prompt layout from a trigger
 * name passed in its arguments and renders it with Compose. Lifecycle order matters: onAttach
 * supplies reviewPromptManager before anything can cancel the sheet, and onCreate sets
 * reviewTrigger and promptType before onCreateView reads them. Cancelling the sheet reports the
 * trigger to the manager with false. A confirmed star rating goes to a ViewModelFunctionAdapter
 * built around this fragment.
 */
package app.ui.adapters

import U0.*
import U0.v_2
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import app.di3.ComponentViewModelFactory
import app.di3.reviewPromptManagerProvider
import app.common.ButtonGroupsKt
import app.review.ReviewPromptManager
import app.review.ReviewPromptTrigger
import app.checkout.models.addOnShowListener
import com.calvitra.android.review.ui.ReviewPrimingSheetViewModel
import app.style.ThemeSurface
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.home.ViewModelFunctionAdapter
import n1.r0_2

@AndroidEntryPoint
class ReviewPrimingSheetFragment : BottomSheetDialogFragment() {
    private val viewModelDelegate: ReviewPrimingSheetViewModel by viewModels()
    val viewModel: ReviewPrimingSheetViewModel get() = viewModelDelegate

    /**
     * Set in onCreate. Reading it or promptType before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var reviewTrigger: ReviewPromptTrigger
    lateinit var promptType: ButtonGroupsKt

    @Inject
    lateinit var reviewPromptManager: ReviewPromptManager

    /** View models come from the hosting activity's component, as the activity's own do. */
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = ComponentViewModelFactory(ComponentViewModelFactory.activityComponent(this), super.defaultViewModelProviderFactory)

    /** Sets [reviewPromptManager] from the application component, as a member injector would. */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Runs before onCreate and before any cancel, so onCancel can always use the manager.
        reviewPromptManager = ComponentViewModelFactory.activityComponent(this).appComponent.reviewPromptManagerProvider.get()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs only when the dialog is cancelled, for example by back press or by tapping outside.
        // It does not run when dismiss() is called.
        reviewPromptManager.onTrigger(reviewTrigger, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The "trigger_type" argument is required and must exactly match a ReviewPromptTrigger
        // name. A missing argument throws a NullPointerException, and an unknown name throws an
        // IllegalArgumentException from valueOf.
        reviewTrigger = getArguments()?.getString("trigger_type")!!.let { ReviewPromptTrigger.valueOf(it) }
        // The dialog triggers get their own title; every other trigger gets the in-app rating sheet.
        promptType = when (reviewTrigger) {
            ReviewPromptTrigger.DialogPostOnboarding ->
                Basic(
                    reviewTrigger = reviewTrigger,
                    title = "Is Travelio making your visa search easier? Let us know!",
                )

            ReviewPromptTrigger.DialogPostCheckoutCompletion ->
                Basic(
                    reviewTrigger = reviewTrigger,
                    title = "How was your checkout experience? We’d love your feedback!",
                )

            // The in-app triggers use the default Advance title and the shared rating map.
            ReviewPromptTrigger.InAPPPostSubmit,
            ReviewPromptTrigger.InAppPostApplicationSuccess,
            ->
                Advance(
                    reviewTrigger = reviewTrigger,
                    options = InAppReviewHelper.feedbackByRating,
                )

            // A referred signup gets its own Basic title, like the other dialog triggers listed
            // above.
            ReviewPromptTrigger.DialogPostReferredSignup ->
                Basic(
                    reviewTrigger = reviewTrigger,
                    title = "You’ve gifted a free visa!  How’s Travelio been for you?",
                )

            else ->
                Advance(
                    reviewTrigger = reviewTrigger,
                    options = InAppReviewHelper.feedbackByRating,
                )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The sheet's content is a single ComposeView. Its top corners are rounded to 24dp, and
        // promptType decides which prompt ReviewPrompt draws.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(r0_2.b)
            setContent {
                ThemeSurface.renderSurface {
                    Surface(
                        shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp),
                        color = v_2.f,
                    ) {
                        ReviewPrompt(
                            dialog = promptType,
                            onCancelClick = ::onCancelClick,
                            onBasicConfirm = ::onBasicConfirm,
                            onAdvanceConfirm = ::onAdvanceConfirm,
                        )
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        addOnShowListener()
        // Reading the viewModels() delegate makes sure the view model is created by the time the
        // view exists.
        viewModelDelegate
    }

    private fun onCancelClick() {
        // dismiss() closes the sheet without going through onCancel, so this path does not call
        // onTrigger.
        dismiss()
    }

    private fun onBasicConfirm(isPositive: Boolean) {
        dismiss()
    }

    private fun onAdvanceConfirm(rating: Rating, feedbackOptions: Set<String>) {
        // Passes the chosen rating and the selected options on without closing the sheet here.
        ViewModelFunctionAdapter(6, this).invoke(rating, feedbackOptions)
    }
}
