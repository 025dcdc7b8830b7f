/*
 * Keeps a navigation menu's checked item in step with the NavController's destination, holding the
 * menu weakly and unregistering itself once the view has been collected.
 */
package navigation.menu

import app.tree.*
import androidx.core.view.forEach
import app.compose3.hasDestinationWithId
import app.tree.Destination
import app.tree.DestinationListener
import app.tree.FloatingDestination
import app.tree.NavController
import com.google.android.material.navigation.NavigationBarView as MenuBarView
import java.lang.ref.WeakReference

class MenuDestinationListener(
    private val menuRef: WeakReference<MenuBarView>,
    private val navController: NavController,
) : DestinationListener {
    override fun onDestinationChanged(controller: NavController, destination: Destination, arguments: android.os.Bundle?) {
        val view = menuRef.get()
        if (view == null) {
            // The menu view is gone, so this listener is no longer needed.
            navController.removeOnDestinationChangedListener(this)
            return
        }

        // Floating destinations leave the checked item unchanged.
        if (destination is FloatingDestination) return

        // Every item for which hasDestinationWithId is true gets checked; nothing is unchecked
        // here.
        view.menu.forEach { item ->
            if (hasDestinationWithId(destination, item.itemId)) {
                item.isChecked = true
            }
        }
    }
}
