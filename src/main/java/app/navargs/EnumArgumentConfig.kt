package app.navargs

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * The navArgument blocks of the passport graph's enum arguments (kind 17 scanType, 18 editMode):
 * a string argument that defaults to the constant's name, which the scan view model reads back
 * with valueOf.
 */
class EnumArgumentConfig(private val value: Enum<*>, private val kind: Int) : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
        builder.defaultValue = value.name
    }
}
