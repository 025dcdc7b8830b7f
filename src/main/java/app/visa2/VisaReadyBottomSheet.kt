/*
 * Bottom sheet fragment whose Compose content is VisaSheetContent with flag 2, ending in a skip
 * button that dismisses the sheet. readyCount is read in onCreate and written back in
 * onSaveInstanceState under the same key, so the value survives fragment recreation.
 */
package app.visa2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import app.checkout.models.AppUtils
import app.hashing.CompositionStrategies
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.bottomsheet.t

class VisaReadyBottomSheet : BottomSheetDialogFragment() {

    var readyCount = 0
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Saved state wins over arguments; on first creation requireArguments throws if no
        // arguments were set, and a missing key yields 0.
        readyCount =
            (if (bundle != null) bundle else requireArguments())
            .getInt("visa_ready_count")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("visa_ready_count", readyCount)
    }

    override fun onCreateView(
        layoutInflater: LayoutInflater,
        viewGroup: ViewGroup?,
        bundle: Bundle?
    ): View {
        val context = requireContext()
        val composeView = ComposeView(context)
        composeView.setViewCompositionStrategy(CompositionStrategies.standard)
        // The sheet content reads readyCount at composition time, so it must already be set by
        // onCreate.
        composeView.setContent { VisaSheetContent(this, 2)() }
        return composeView
    }

    override fun onStart() {
        super.onStart()
        val bottomSheetDialog = dialog
        // The cast relies on BottomSheetDialogFragment creating a BottomSheetDialog; the dialog
        // exists by onStart.
        val bottomSheetBehavior = (bottomSheetDialog as BottomSheetDialog).behavior
        bottomSheetBehavior.t(3)
    }

    fun onSkipClick() = dismiss()

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        AppUtils.setupFragment(this)
    }
}
