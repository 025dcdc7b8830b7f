// Join: d3.i_2 is androidx.navigation.compose.ComposeNavigator; d3.j_2 is navigation 2.8's ComposeNavigatorDestinationBuilder (route class, composable content; j-n the enter, exit, pop-enter, pop-exit and size transforms), built on the served 2.7.7 through the route pattern app.tree's routePattern gives
package d3

import app.runtime.asComposable

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import androidx.navigation.compose.ComposeNavigator
import app.tree.routePattern
import kotlin.reflect.KClass
import kotlinx.serialization.serializer

typealias i_2 = ComposeNavigator

class j_2(private val navigator: ComposeNavigator, private val route: KClass<*>, private val content: Any) {
    @JvmField var j: Any? = null
    @JvmField var k: Any? = null
    @JvmField var l: Any? = null
    @JvmField var m: Any? = null
    @JvmField var n: Any? = null

    /** build(): the destination, routed by the route class's pattern. 2.7.7 keeps transitions to its composable() builder, so j-n are not carried. */
    @Suppress("UNCHECKED_CAST")
    fun a(): ComposeNavigator.Destination =
        ComposeNavigator.Destination(navigator, asComposable(content)).apply {
            route = routePattern(serializer(this@j_2.route.java).descriptor)
        }
}
