/*
 * Acts as two lambdas chosen by id. NAV_OPTIONS pops up to the route of ConfigSerializerHolder
 * using POP_UP_TO, which sets inclusive to true. An argument of the wrong type throws
 * ClassCastException.
 */
package app.navigation3

import app.download.ConfigSerializerHolder
import androidx.navigation.PopUpToBuilder as BooleanHolder
import app.tree.routeOf
import app.tree.NavOptionsBuilder

class NavOptionsAction(val id: Int) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (id) {
            0 -> {
                (p1 as NavOptionsBuilder).popUpTo(route = routeOf(ConfigSerializerHolder), popUpToBuilder = POP_UP_TO)
            }
            else -> {
                (p1 as BooleanHolder).inclusive = true
            }
        }
    }

    companion object {
        val NAV_OPTIONS: NavOptionsAction = NavOptionsAction(id = 0)

        val POP_UP_TO: NavOptionsAction = NavOptionsAction(id = 1)
    }
}
