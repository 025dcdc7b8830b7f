package app.util2

import com.calvitra.android.bolo.BoloWebviewFragment

/** Closes the Bolo page the way its back button would. */
class BoloCloseRunnable(private val fragment: BoloWebviewFragment, private val kind: Int) : Runnable {
    override fun run() {
        fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
    }
}
