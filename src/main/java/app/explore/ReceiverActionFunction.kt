/*
 * Packs many no-argument UI actions into one class: the index picks a branch, casts the receiver
 * to the type that branch expects and calls it. View model branches start coroutines in
 * viewModelScope, some on Dispatchers.IO, so they return before the work finishes, and the work is
 * cancelled with the view model. Fragment branches navigate with the fragment's NavController or
 * show a bottom sheet. A receiver of the wrong type for its index throws ClassCastException.
 */
package app.explore

import action.ActionViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import capture.ImageCaptureFragment
import com.calvitra.android.application.cyvaTec.CyvaTecViewModel
import com.calvitra.android.application.talteTo.TalteToViewModel
import com.calvitra.android.explore.ui.list.ExploreViewModel
import com.calvitra.android.forex.ui.address.AddressHostFragment
import com.calvitra.android.ui.contactSupport.ContactSupportFragment
import com.calvitra.android.ui.deleteApplicaton.DeleteApplicationFragment
import com.calvitra.android.ui.deleteApplicaton.DeleteApplicationViewModel
import com.calvitra.android.ui.document.DocumentFragment
import com.stripe.android.paymentsheet.PaymentOptionsViewModel
import com.stripe.android.paymentsheet.PaymentSheetViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import support.ContactSupportBottomSheet

// No-argument action bound to [receiver]; [index] selects which action runs.
class ReceiverActionFunction(
    private val index: Int,
    private val receiver: Any,
) : () -> Unit {
    /**
     * Any index above 20, or a negative one, falls to the else branch and requires an
     * ActionViewModel receiver.
     */
    override fun invoke() {
        when (index) {
            0 -> {
                val viewModel = receiver as ExploreViewModel
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.loadFilterData()
                }
            }

            1 -> {
                val viewModel3 = receiver as CyvaTecViewModel
                // Uploads only when no dialog is showing and an error message exists; the message
                // is read before launching, so the coroutine uses the value from the moment of the
                // call.
                if (!viewModel3.isDialogShown.value) {
                    val errorMessage = viewModel3.errorMessage.value
                    if (errorMessage != null) {
                        viewModel3.viewModelScope.launch(Dispatchers.IO) {
                            viewModel3.uploadDocument(errorMessage)
                        }
                    }
                }
            }

            2 -> {
                (receiver as CyvaTecViewModel).reset()
            }

            3 -> {
                val addressHostFragment = receiver as AddressHostFragment
                addressHostFragment.findNavController().navigateUp()
            }

            // Same as index 3: both indices navigate up from the address host fragment.
            4 -> {
                val addressHostFragment2 = receiver as AddressHostFragment
                addressHostFragment2.findNavController().navigateUp()
            }

            5 -> {
                val contactSupportFragment = receiver as ContactSupportFragment
                NavHostFragment.findNavController(contactSupportFragment).navigateUp()
            }

            6 -> {
                val contactSupportFragment2 = receiver as ContactSupportFragment
                // Navigates to a destination given by its integer resource ID, with no arguments
                // or navigation options.
                NavHostFragment.findNavController(contactSupportFragment2).navigate(2131361872, null, null)
            }

            7 -> {
                val viewModel4 = receiver as TalteToViewModel
                // Launches on the default dispatcher of viewModelScope, which is the main thread,
                // unlike the IO branches.
                viewModel4.viewModelScope.launch {
                    viewModel4.nextClicked()
                }
            }

            // postValue hands the value to the main thread asynchronously, so observers see true
            // after this call returns, not during it.
            8 -> {
                (receiver as TalteToViewModel).isLoading.postValue(true)
            }

            9 -> {
                val talteToViewModel = receiver as TalteToViewModel
                talteToViewModel.viewModelScope.launch {
                    talteToViewModel.endTrip()
                }
            }

            10 -> {
                val viewModel6 = receiver as TalteToViewModel
                viewModel6.viewModelScope.launch {
                    viewModel6.updateTrip()
                }
            }

            11 -> {
                val deleteViewModel = receiver as DeleteApplicationViewModel
                // Deletion runs on Dispatchers.IO, like index 0, so deleteApplication does not run
                // on the main thread.
                deleteViewModel.viewModelScope.launch(Dispatchers.IO) {
                    deleteViewModel.deleteApplication()
                }
            }

            12 -> {
                val deleteFragment = receiver as DeleteApplicationFragment
                NavHostFragment.findNavController(deleteFragment).navigateUp()
            }

            13 -> {
                val documentFragment = receiver as DocumentFragment
                // Uses the findNavController extension here, while indices 5, 6, 12, 15 and 18
                // call NavHostFragment.findNavController directly.
                documentFragment.findNavController().navigate(2131361876, null, null)
            }

            14 -> {
                val documentFragment2 = receiver as DocumentFragment
                // The sheet is added to the fragment's child fragment manager under a fixed tag,
                // so it is tied to this fragment's lifecycle.
                ContactSupportBottomSheet().show(documentFragment2.childFragmentManager, "contact_support_bottom_sheet")
            }

            15 -> {
                val documentFragment3 = receiver as DocumentFragment
                NavHostFragment.findNavController(documentFragment3).navigateUp()
            }

            16 -> {
                (receiver as PaymentOptionsViewModel).p()
            }

            17 -> {
                (receiver as PaymentSheetViewModel).p()
            }

            18 -> {
                val imageCaptureFragment = receiver as ImageCaptureFragment
                NavHostFragment.findNavController(imageCaptureFragment).navigateUp()
            }

            19 -> {
                val imageCaptureFragment2 = receiver as ImageCaptureFragment
                // Indices 19 and 20 forward to the fragment's primary and secondary actions
                // respectively.
                imageCaptureFragment2.onPrimaryAction()
            }

            20 -> {
                val imageCaptureFragment3 = receiver as ImageCaptureFragment
                imageCaptureFragment3.onSecondaryAction()
            }

            else -> {
                val viewModel7 = receiver as ActionViewModel
                viewModel7.viewModelScope.launch {
                    viewModel7.submit()
                }
            }
        }
    }
}
