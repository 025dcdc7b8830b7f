/*
 * Follows the navigation back stack and updates the fragment's immersive mode for each new entry.
 */
package app.photo2

import app.tree.*
import androidx.fragment.app.K_2
import app.tree.NavController
import kotlinx.coroutines.flow.collectLatest

class PhotoScreenCollector(private val navigatorState: NavController, private val fragment: K_2) {
  suspend fun collect() {
    // collectLatest cancels the previous handler when a new entry arrives, and this call suspends
    // for as long as the flow is collected.
    navigatorState.currentBackStackEntryFlow.collectLatest(FragmentVisibilityCoroutine(fragment)::invoke)
  }
}
