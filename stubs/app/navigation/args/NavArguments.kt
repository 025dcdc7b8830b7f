// Join: app.navigation.args.NavArguments.navArgument is androidx.navigation.navArgument, with the builder block as a lambda object over NavArgumentBuilder
package app.navigation.args

import androidx.navigation.NamedNavArgument

object NavArguments {
    fun navArgument(name: String, builder: (Any?) -> Unit): NamedNavArgument = androidx.navigation.navArgument(name) { builder(this) }
}
