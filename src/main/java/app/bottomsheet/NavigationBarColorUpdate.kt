/*
 * Reads v_2.j, calls k0(false) when it is available, enables contrast enforcement on API 29 and
 * above, and then sets the navigation bar to that color.
 */
package app.bottomsheet

import U0.*
import U0.O_2
import U0.v_2
import android.os.Build
import shadow.a_2
import shadow.*

internal class NavigationBarColorUpdate(
    private val navBarController: a_2,
) {
    operator fun invoke() {
        val navColor = v_2.j

        navBarController.c?.a?.k0(false)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            navBarController.b?.setNavigationBarContrastEnforced(true)
        }
        navBarController.b?.setNavigationBarColor(O_2.M(navColor))
    }
}
