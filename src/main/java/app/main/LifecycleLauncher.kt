/*
 * Collects dataState with a kind-0 MainFragmentCollector while the fragment's view is resumed.
 */
package app.main

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.calvitra.android.ui.main.MainFragment

class LifecycleLauncher(private val fragment: MainFragment) {
    suspend fun launch() {
        // Collection starts each time the view reaches RESUMED and is cancelled when it drops
        // below that state; this call suspends until the view lifecycle is destroyed.
        fragment.viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
            fragment.getViewModel().dataState.collect(MainFragmentCollector(fragment, 0))
        }
    }
}
