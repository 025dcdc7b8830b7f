/*
 * Collects home state whenever the view lifecycle is at least CREATED, suspending until it is
 * destroyed.
 */
package app.home

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.calvitra.android.ui.home.HomeFragment


suspend fun HomeFragment.collectInViewLifecycle() {
    viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        collectHomeState()
    }
}
