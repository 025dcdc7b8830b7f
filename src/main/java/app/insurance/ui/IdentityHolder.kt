package app.insurance.ui

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavType

/**
 * Builds the applicationId argument of the insurance routes: a string whose default is the
 * application's id. kind is 15 for the details route and 19 for the summary route; both build the
 * same argument.
 */
class IdentityHolder(val applicationId: String, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val builder = p1 as NavArgumentBuilder
        builder.type = NavType.StringType
        builder.defaultValue = applicationId
    }
}
