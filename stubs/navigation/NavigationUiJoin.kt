// Join: navigation.NavigationController, Destination, ActivityDestination, NavigationOptions are androidx.navigation's NavController, NavDestination, ActivityNavigator.Destination and NavOptions; StartDestinationStep and NavUtils are navigation-ui's (not served) start-destination walk and matchDestination
package navigation

import androidx.navigation.ActivityNavigator
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDestination.Companion.hierarchy
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions

typealias NavigationController = NavController
typealias Destination = NavDestination
typealias ActivityDestination = ActivityNavigator.Destination

fun NavController.getCurrentDestination(): NavDestination? = currentDestination
fun NavController.getGraph(): NavGraph = graph
fun NavGraph.findNode(resId: Int, from: NavGraph, searchParents: Boolean): NavDestination? = from.findNode(resId, searchParents)

fun NavigationOptions(
    singleTop: Boolean, restoreState: Boolean, popUpToId: Int, popUpToInclusive: Boolean, popUpToSaveState: Boolean,
    enterAnim: Int, exitAnim: Int, popEnterAnim: Int, popExitAnim: Int,
): NavOptions = NavOptions.Builder().setLaunchSingleTop(singleTop).setRestoreState(restoreState)
    .setPopUpTo(popUpToId, popUpToInclusive, popUpToSaveState)
    .setEnterAnim(enterAnim).setExitAnim(exitAnim).setPopEnterAnim(popEnterAnim).setPopExitAnim(popExitAnim).build()

object StartDestinationStep : (NavDestination) -> NavDestination? {
    val INSTANCE get() = this

    override fun invoke(destination: NavDestination): NavDestination? =
        (destination as? NavGraph)?.findNode(destination.startDestinationId)
}

object NavUtils {
    @JvmStatic
    fun matchesDestination(destination: NavDestination, destId: Int): Boolean = destination.hierarchy.any { it.id == destId }
}
