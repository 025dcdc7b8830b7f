// Join: app.navigation.NavGraphBuilder, NavDestination, NamedNavArgument, NavArgumentBuilder are androidx.navigation's (2.7.7, NavArgumentBuilder through its private builder); NavTypes is NavType.Companion
package app.navigation

import androidx.navigation.NavArgument
import androidx.navigation.NavType
import androidx.navigation.navArgument

typealias NavGraphBuilder = androidx.navigation.NavGraphBuilder
typealias NavDestination = androidx.navigation.NavDestination
/** NamedNavArgument(name, argument): its constructor is internal to navigation, so the argument is rebuilt by navArgument. */
fun NamedNavArgument(name: String, argument: NavArgument): androidx.navigation.NamedNavArgument = navArgument(name) {
    type = argument.type
    nullable = argument.isNullable
    if (argument.isDefaultValuePresent) defaultValue = argument.defaultValue
}

/**
 * androidx.navigation.NavArgumentBuilder seen through the names the callers use: its private
 * builder (the NavArgument.Builder it fills, with type and build) and the defaultValue setter.
 */
class NavArgumentBuilder {
    private val real = androidx.navigation.NavArgumentBuilder()
    val builder = Spec(real)

    fun setDefaultValue(value: Any?) {
        real.defaultValue = value
    }

    class Spec(private val real: androidx.navigation.NavArgumentBuilder) {
        var type: NavType<*>
            get() = real.type
            set(value) {
                real.type = value
            }

        fun build(): NavArgument = real.build()
    }
}

object NavTypes {
    val stringType: NavType<String?> = NavType.StringType
}
