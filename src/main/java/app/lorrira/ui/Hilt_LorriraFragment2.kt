package app.lorrira.ui

import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * LorriraFragment2's generated base (what @AndroidEntryPoint puts under it). LorriraFragment shows
 * it as the "request_refund_dialog" dialog; its view models come from the activity's component
 * with this fragment's arguments as their saved state.
 */
abstract class Hilt_LorriraFragment2 : BottomSheetDialogFragment() {
    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = requireActivity().defaultViewModelProviderFactory
}
