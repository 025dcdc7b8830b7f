// Join: b3 is androidx.navigation (n_2 = NavBackStackEntry, H_2 = NavHostController, L = NavOptionsBuilder)
package b3

import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavHostController
import androidx.navigation.NavOptionsBuilder

typealias n_2 = NavBackStackEntry
typealias H_2 = NavHostController
typealias L = NavOptionsBuilder

val NavBackStackEntry.b: NavDestination get() = destination
fun NavHostController.G(owner: LifecycleOwner) = setLifecycleOwner(owner)

private fun NavOptionsBuilder.field(name: String) =
    NavOptionsBuilder::class.java.getDeclaredField(name).apply { isAccessible = true }

var NavOptionsBuilder.b: Boolean
    get() = launchSingleTop
    set(value) { launchSingleTop = value }
/** popUpToRoute; setting it pops up to that route (id -1), not inclusive, state not saved. */
var NavOptionsBuilder.e: String?
    get() = popUpToRoute
    set(value) { popUpTo(value!!) {} }
/** popUpToId; setting an id other than -1 pops up to that destination instead of a route. */
var NavOptionsBuilder.d: Int
    get() = popUpToId
    set(value) {
        val keepInclusive = f
        val keepSaveState = g
        if (value != -1 || popUpToRoute == null) popUpTo(value) { inclusive = keepInclusive; saveState = keepSaveState }
    }
/** The pop-up-to inclusive flag (a private field of NavOptionsBuilder). */
var NavOptionsBuilder.f: Boolean
    get() = field("inclusive").getBoolean(this)
    set(value) { field("inclusive").setBoolean(this, value) }
/** The pop-up-to saveState flag (a private field of NavOptionsBuilder). */
var NavOptionsBuilder.g: Boolean
    get() = field("saveState").getBoolean(this)
    set(value) { field("saveState").setBoolean(this, value) }
