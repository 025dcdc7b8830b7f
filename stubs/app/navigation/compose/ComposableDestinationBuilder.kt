// Join: app.navigation.compose.CheckoutLoader is androidx.navigation.compose.ComposeNavigator; ComposableDestinationBuilder is navigation-compose 2.8's ComposeNavigatorDestinationBuilder for a typed route, built on 2.7.7's ComposeNavigator.Destination with the route pattern of app.tree.routePattern
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "UNCHECKED_CAST")
package app.navigation.compose

import app.runtime.asComposable

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.SizeTransform
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.compose.ComposeNavigator
import app.tree.routePattern
import kotlin.reflect.KClass
import kotlinx.serialization.serializer

typealias CheckoutLoader = ComposeNavigator

class ComposableDestinationBuilder(
    private val navigator: ComposeNavigator,
    private val route: KClass<*>,
    private val content: Any,
) {
    var enterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? = null
    var exitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? = null
    var popEnterTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> EnterTransition?)? = null
    var popExitTransition: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> ExitTransition?)? = null
    /** Kept for the 2.8 builder's shape; 2.7.7's destination has no size transform to take it. */
    var sizeTransform: (AnimatedContentTransitionScope<NavBackStackEntry>.() -> SizeTransform?)? = null

    fun build(): NavDestination =
        ComposeNavigator.Destination(navigator, asComposable(content)).also {
            it.route = routePattern(serializer(route.java).descriptor)
            it.enterTransition = enterTransition
            it.exitTransition = exitTransition
            it.popEnterTransition = popEnterTransition
            it.popExitTransition = popExitTransition
        }
}
