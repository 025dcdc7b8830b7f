package app.lorrira.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import ui.composeView
import com.calvitra.android.lorrira.LorriraViewModel
import dagger.hilt.android.AndroidEntryPoint

/**
 * This fragment is simply a wrapper to display the Lorrira screen in Compose.
 */
@AndroidEntryPoint
class LorriraFragment2 : Hilt_LorriraFragment2() {
  /**
   * Scoped to this fragment, so it survives configuration changes.
   */
  private val viewModel: LorriraViewModel by viewModels()

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View = composeView {
    // Compose reads state from the fragment-scoped view model rather than its own.
    LorriraScreen(viewModel)
  }
}
