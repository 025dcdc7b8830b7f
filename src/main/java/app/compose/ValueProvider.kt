package app.compose

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * The navArgument blocks of the passport graph's string arguments (kinds 21 to 27): a string
 * argument that defaults to [value].
 */
class ValueProvider(private val value: String, private val kind: Int) : (NavArgumentBuilder) -> Unit {
    override fun invoke(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
        builder.defaultValue = value
    }
}
