// Join: app.tree.ValueKeyframeAnimationSpec.navArgument is androidx.navigation.navArgument, with the builder block as a lambda object over NavArgumentBuilder
package app.tree

import androidx.navigation.NamedNavArgument

object ValueKeyframeAnimationSpec {
    fun navArgument(name: String, builder: (Any) -> Unit): NamedNavArgument = androidx.navigation.navArgument(name) { builder(this) }
}
