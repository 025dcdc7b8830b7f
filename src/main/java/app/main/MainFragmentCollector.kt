/*
 * Handles Boolean flow values for MainFragment. Kind 0 only casts each value. Every other kind
 * swaps the bottom navigation menu between the b2b and standard layouts. A value that is not a
 * Boolean throws ClassCastException.
 */
package app.main

import com.calvitra.android.R
import com.calvitra.android.ui.main.MainFragment
import kotlinx.coroutines.flow.FlowCollector

class MainFragmentCollector(val fragment: MainFragment, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                // The value is only read as a Boolean here
                value as Boolean
            }
            else -> {
                val isSignedIn = value as Boolean
                // Clearing first keeps repeated emissions from stacking items. If the binding is
                // null when a value arrives, the !! throws.
                fragment.binding!!.bottomNavigation.menu.clear()
                if (isSignedIn) {
                    fragment.binding!!.bottomNavigation.inflateMenu(R.menu.menu_main_b2b_fragment)
                } else {
                    fragment.binding!!.bottomNavigation.inflateMenu(R.menu.menu_main_fragment)
                }
            }
        }
    }
}
