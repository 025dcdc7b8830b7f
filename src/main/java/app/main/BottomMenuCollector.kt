/*
 * Sends each profileState emission to a kind-1 MainFragmentCollector, which rebuilds the bottom
 * menu.
 */
package app.main

import com.calvitra.android.ui.main.MainFragment

class BottomMenuCollector(private val fragment: MainFragment) {
    suspend fun collect() {
        fragment.getViewModel()
            .profileState
            .collect(MainFragmentCollector(fragment, 1))
    }
}
