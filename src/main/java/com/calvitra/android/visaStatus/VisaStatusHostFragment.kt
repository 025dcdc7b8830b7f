package com.calvitra.android.visaStatus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.calvitra.android.R
import com.calvitra.android.ui.main.MainActivity
import com.calvitra.android.ui.theme.CalvitraTheme
import app.checkout.models.createComposeView
import app.home.BaseFragment
import app.auth.otp.ScreenActionReference
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VisaStatusHostFragment : BaseFragment(8) {

    val viewModel by viewModels<VisaStatusHostViewModel>()

    /**
     * Returns horizontal slide options: a new screen enters from the right, and popping reverses
     * the direction.
     */
    companion object { fun buildNavOptions() = NavOptions.Builder()
        .setEnterAnim(R.anim.slide_in_right)
        .setExitAnim(R.anim.slide_out_left)
        .setPopEnterAnim(R.anim.slide_in_left)
        .setPopExitAnim(R.anim.slide_out_right)
        .build() }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return createComposeView {
            CalvitraTheme {
                // Each callback turns a screen event into one NavController call with a Bundle of
                // string keys, or into a graph switch on MainActivity.
                VisaStatusHostScreen(
                    onNavigateToImageCapture = { requestedDocumentId, entryPoint ->
                        findNavController().navigate(R.id.imageCaptureFragment, Bundle().apply {
                            putString("requested_document_id", requestedDocumentId)
                            putString("entry_point", entryPoint)
                        })
                    },
                    onNavigateToSelectDocuments = {
                        findNavController().navigate(R.id.selectDocumentFragment)
                    },
                    onNavigateToObjectManagement = {
                        findNavController().navigate(R.id.objectManagementFragment)
                    },
                    onNavigateToReviewPassport = { field, index ->
                        findNavController().navigate(R.id.reviewPassportFragment, Bundle().apply {
                            putString("field", field)
                            // The index is added only for the "document" field, so a call with
                            // field "name" and index 2 produces a bundle holding only field.
                            if (field == "document") putInt("visaDocumentIndex", index)
                        })
                    },
                    onNavigateToAddPassport = {
                        findNavController().navigate(R.id.addPassportFragment)
                    },
                    onNavigateToReviewVisaData = { requestedDocumentId ->
                        findNavController().navigate(R.id.reviewVisaDataFragment, Bundle().apply {
                            putString("requested_document_id", requestedDocumentId)
                        })
                    },
                    onNavigateToDocumentPreviewer = { imageUrl, requestedDocumentId ->
                        findNavController().navigate(R.id.documentPreviewerFragment, Bundle().apply {
                            putString("image_url", imageUrl)
                            // The previewer receives a remote URL tagged "network", whereas the
                            // image viewer below receives a local Uri converted to a string and
                            // tagged "file".
                            putString("image_type", "network")
                            putString("requested_document_id", requestedDocumentId)
                        })
                    },
                    onNavigateToImageViewer = { imageUri ->
                        findNavController().navigate(R.id.imageViewerFragment, Bundle().apply {
                            putString("image_url", imageUri.toString())
                            putString("image_type", "file")
                        })
                    },
                    onNavigateToSelectDocumentsWithObject = { objectId ->
                        findNavController().navigate(R.id.selectDocumentFragment, Bundle().apply {
                            putString("selected_object_id", objectId)
                        })
                    },
                    onSwitchToAfcQuameriaGraph = { applicationJson, hasPendingQuameria ->
                        val mainActivity = requireActivity() as? MainActivity
                        mainActivity?.switchToAfcQuameriaNavGraph(applicationJson, hasPendingQuameria)
                    },
                    onSwitchToVisaStatusGraph = { visaApplicationId ->
                        val mainActivity = requireActivity() as? MainActivity
                        mainActivity?.switchToVisaStatusGraph(visaApplicationId)
                    },
                    onNavigateBack = {
                        findNavController().popBackStack()
                    },
                    onHelpClick = { ScreenActionReference(0, this@VisaStatusHostFragment, VisaStatusHostFragment::class.java, "onHelpClick", "onHelpClick()V", 0, 24)() },
                    listeners = this@VisaStatusHostFragment::statusListeners,
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The result is read from this destination's own saved state, which another destination
        // writes into before returning here; observing with viewLifecycleOwner stops delivery once
        // the view is destroyed.
        findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Boolean>("document_uploaded_result")
            ?.observe(viewLifecycleOwner) { success ->
                if (success) {
                    // The reload runs in viewModelScope rather than the view's scope, so it
                    // finishes even if the view goes away first.
                    viewModel.viewModelScope.launch(Dispatchers.Main) {
                        VisaStatusCalculator.loadVisaStatus(viewModel)
                    }
                }
                // The key is removed after every value, true or false, so a stored result is
                // handled once and is not delivered again when a recreated view observes the same
                // entry.
                findNavController().currentBackStackEntry
                    ?.savedStateHandle
                    ?.remove<Boolean>("document_uploaded_result")
            }

        // Entry tracking is started on every view creation, including view recreation after
        // returning from a child screen.
        viewModel.viewModelScope.launch(Dispatchers.IO) {
            VisaStatusTracker.trackVisaStatusEntryViewed(viewModel)
        }

        (requireActivity() as? MainActivity)?.isLorriraVisible = true
    }
}
