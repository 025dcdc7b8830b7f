// Join: f3.a_2.c is navigation 2.8's KSerializer.generateHashCode, the destination id of a serializable route; on navigation 2.7.7 with app.tree's routePattern that id is the one NavDestination gives the route pattern
package f3

import androidx.navigation.NavDestination
import app.tree.routePattern
import kotlinx.serialization.KSerializer

object a_2 {
    @JvmStatic
    fun c(serializer: KSerializer<*>): Int = NavDestination.createRoute(routePattern(serializer.descriptor)).hashCode()
}
