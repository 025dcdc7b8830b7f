// Join: backpress.BackPressCallback is the callback androidx.activity's OnBackPressedDispatcher.addCallback(owner, enabled, onBackPressed) builds: an OnBackPressedCallback that hands itself to the handler
package backpress

import androidx.activity.OnBackPressedCallback

class BackPressCallback(private val onBackPressed: (BackPressCallback) -> Unit, enabled: Boolean) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() = onBackPressed(this)
}
