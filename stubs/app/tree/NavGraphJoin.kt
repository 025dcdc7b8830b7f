// Join: app.tree members of androidx.navigation that the graph-building lambdas reach past their visibility: NavGraphBuilder.destinations and NavController.addEntryToBackStack (both private)
package app.tree

import android.os.Bundle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraphBuilder

val NavGraphBuilder.destinations: MutableList<NavDestination> get() = k

fun NavController.addEntryToBackStack(node: NavDestination, finalArgs: Bundle?, backStackEntry: NavBackStackEntry, restoredEntries: List<NavBackStackEntry>) {
    NavController::class.java.getDeclaredMethod(
        "addEntryToBackStack", NavDestination::class.java, Bundle::class.java, NavBackStackEntry::class.java, List::class.java
    ).apply { isAccessible = true }.invoke(this, node, finalArgs, backStackEntry, restoredEntries)
}
