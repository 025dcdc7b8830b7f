// Join: app.tree is androidx.navigation (H_2 = NavController, n_2 = NavBackStackEntry, A_2 = NavDestination, K_2 = NavOptions, J_2 = NavOptions.Builder, Y_2 = PopUpToBuilder, E_2 = NavGraphBuilder, I_2 = NavInflater; readable NavController, NavOptions, NavBackStackEntry, NavOptionsBuilder, NavType; NavEntry = NavBackStackEntry, NavGraphNode = NavGraph, NavGraphState = NavInflater, NavHostScope = NavGraphBuilder, Destination = NavDestination, DestinationListener = OnDestinationChangedListener, FloatingDestination = FloatingWindow; navigate(route object) is navigation 2.8's typed navigate)
package app.tree

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.encodeToJsonElement
import kotlinx.serialization.serializer

typealias NavController = androidx.navigation.NavController
typealias NavOptions = androidx.navigation.NavOptions
typealias NavBackStackEntry = androidx.navigation.NavBackStackEntry
typealias NavOptionsBuilder = androidx.navigation.NavOptionsBuilder
typealias NavType<T> = androidx.navigation.NavType<T>
typealias NavEntry = androidx.navigation.NavBackStackEntry
typealias NavGraphNode = androidx.navigation.NavGraph
typealias NavGraphState = androidx.navigation.NavInflater
typealias NavHostScope = NavGraphBuilder
typealias Destination = NavDestination
typealias DestinationListener = androidx.navigation.NavController.OnDestinationChangedListener
typealias FloatingDestination = androidx.navigation.FloatingWindow
typealias H_2 = androidx.navigation.NavController
typealias n_2 = androidx.navigation.NavBackStackEntry
typealias A_2 = NavDestination
typealias K_2 = androidx.navigation.NavOptions
typealias J_2 = androidx.navigation.NavOptions.Builder
typealias Y_2 = androidx.navigation.PopUpToBuilder
typealias E_2 = NavGraphBuilder
/** I_2 = NavInflater, built from the controller's context (a) and navigator provider (v) for its navInflater. */
typealias I_2 = androidx.navigation.NavInflater

/**
 * The route string of a @Serializable route object, as navigation 2.8 builds it: the serial name,
 * then each required property as a path segment and each property with a default as a query
 * parameter. routePattern gives the matching destination pattern.
 */
fun routeOf(route: Any): String {
    val serializer = serializer(route.javaClass)
    val values = Json.encodeToJsonElement(serializer, route) as? kotlinx.serialization.json.JsonObject
    val d = serializer.descriptor
    val path = StringBuilder(d.serialName)
    val query = ArrayList<String>()
    for (i in 0 until d.elementsCount) {
        val name = d.getElementName(i)
        val v = values?.get(name) ?: continue
        val text = android.net.Uri.encode(if (v is JsonPrimitive && v.isString) v.content else v.toString())
        if (d.isElementOptional(i)) query.add("$name=$text") else path.append('/').append(text.ifEmpty { android.net.Uri.encode(EMPTY_ARG) })
    }
    if (query.isNotEmpty()) path.append('?').append(query.joinToString("&"))
    return path.toString()
}

/** An empty string in a path segment, which a route pattern could not match, as navigation 2.8 marks it. */
const val EMPTY_ARG = "\u0002\u0003"

/** navigation 2.8's navigate(route object, navOptions): navigates to routeOf's route string. */
fun <T : Any> NavController.navigate(route: T, navOptions: NavOptions? = null) = navigate(routeOf(route), navOptions)

/** The destination pattern that routeOf fills in, for a route class's serial descriptor. */
fun routePattern(descriptor: kotlinx.serialization.descriptors.SerialDescriptor): String {
    val path = StringBuilder(descriptor.serialName)
    val query = ArrayList<String>()
    for (i in 0 until descriptor.elementsCount) {
        val name = descriptor.getElementName(i)
        if (descriptor.isElementOptional(i)) query.add("$name={$name}") else path.append("/{").append(name).append('}')
    }
    if (query.isNotEmpty()) path.append('?').append(query.joinToString("&"))
    return path.toString()
}

/** navigate(route object, navOptions) with the folded navigatorExtras; mask bit 2 drops the options. */
fun NavController.Companion.s(controller: NavController, route: Any, options: NavOptions?, mask: Int) =
    controller.navigate(routeOf(route), if (mask and 2 != 0) null else options)
/** navigate(route string, navOptions) with the folded navigatorExtras; mask bit 2 drops the options. */
fun NavController.Companion.t(controller: NavController, route: String, options: NavOptions?, mask: Int) =
    controller.navigate(route, if (mask and 2 != 0) null else options)
fun NavController.Companion.w(controller: NavController, route: String, inclusive: Boolean) =
    controller.popBackStack(route, inclusive)
/** The destination with this id: the graph itself, one of its nodes, a node of a child graph when asked, else one of the parents' nodes. */
fun NavController.Companion.f(id: Int, graph: NavGraph, searchChildren: Boolean): NavDestination? {
    if (graph.id == id) return graph
    graph.findNode(id, false)?.let { return it }
    if (searchChildren) for (node in graph) if (node is NavGraph) f(id, node, true)?.let { return it }
    return graph.parent?.findNode(id)
}

fun NavController.u(): Boolean = popBackStack()
fun NavController.m(): Boolean = popBackStack()
fun NavController.r(route: String, options: NavOptions?) = navigate(route, options)
fun NavController.k(): NavGraph = graph
fun NavController.v(destinationId: Int, inclusive: Boolean): Boolean = popBackStack(destinationId, inclusive)
val NavController.a: android.content.Context get() = context
val NavController.v: androidx.navigation.NavigatorProvider get() = navigatorProvider
fun NavController.p(destinationId: Int, args: Bundle?, options: NavOptions?) = navigate(destinationId, args, options)
val NavController.E get() = currentBackStackEntryFlow
fun NavController.i(): androidx.navigation.NavBackStackEntry? = currentBackStackEntry
fun NavController.j(): NavDestination? = currentDestination
/** The saved back stack ids by destination id (NavController.backStackMap). */
@Suppress("UNCHECKED_CAST")
val NavController.m: Map<Int, String?>
    get() = androidx.navigation.NavController::class.java.getDeclaredField("backStackMap").apply { isAccessible = true }.get(this) as Map<Int, String?>

val NavDestination.h: Int get() = id

var NavOptions.Builder.h: Int
    get() = build().enterAnim
    set(value) { setEnterAnim(value) }
var NavOptions.Builder.i: Int
    get() = build().exitAnim
    set(value) { setExitAnim(value) }
var NavOptions.Builder.j: Int
    get() = build().popEnterAnim
    set(value) { setPopEnterAnim(value) }
var NavOptions.Builder.k: Int
    get() = build().popExitAnim
    set(value) { setPopExitAnim(value) }
fun NavOptions.Builder.a(): NavOptions = build()

var androidx.navigation.PopUpToBuilder.a: Boolean
    get() = inclusive
    set(value) { inclusive = value }

val NavGraphBuilder.h get() = provider
/** NavigatorProvider.get(KClass): the navigator of that class. */
fun androidx.navigation.NavigatorProvider.b(navigatorClass: kotlin.reflect.KClass<out androidx.navigation.Navigator<*>>): androidx.navigation.Navigator<*> =
    getNavigator(navigatorClass.java)
/** The destinations added so far (NavGraphBuilder.destinations). */
@Suppress("UNCHECKED_CAST")
val NavGraphBuilder.k: MutableList<NavDestination>
    get() = NavGraphBuilder::class.java.getDeclaredField("destinations").apply { isAccessible = true }.get(this) as MutableList<NavDestination>

/** ConfigBuilder is NavArgumentBuilder; config is its private NavArgument.Builder, slot that builder's type. */
typealias ConfigBuilder = androidx.navigation.NavArgumentBuilder
val androidx.navigation.NavArgumentBuilder.config: androidx.navigation.NavArgument.Builder
    get() = androidx.navigation.NavArgumentBuilder::class.java.getDeclaredField("builder").apply { isAccessible = true }.get(this) as androidx.navigation.NavArgument.Builder
var androidx.navigation.NavArgument.Builder.slot: NavType<*>
    get() = build().type
    set(value) { setType(value) }
/** SheetSlot.objectSlot is NavType.StringType: the passport review arguments carry their object as JSON text. */
object SheetSlot {
    val objectSlot: NavType<String?> = androidx.navigation.NavType.StringType
}
/** FetchCountriesAction(name, argument) is NamedNavArgument(name, argument). */
fun FetchCountriesAction(name: String, argument: androidx.navigation.NavArgument) = app.navigation.NamedNavArgument(name, argument)
