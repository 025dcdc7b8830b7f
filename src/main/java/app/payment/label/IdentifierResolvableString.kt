/*
 * Formats resource id with args resolved by ComposeScreens.resolveArgs, then applies
 * transformations in list order, so [f, g] gives g(f(text)); an empty list leaves the formatted
 * text unchanged.
 */
package app.payment.label

import android.content.Context
import app.ui.screens.ComposeScreens

data class IdentifierResolvableString(val id: Int, val args: List<Any>, val transformations: List<(String) -> String>) : LabelProvider {
    override fun getLabel(context: Context): String {
        val resolvedArgs = ComposeScreens.resolveArgs(context, args)
        var str = context.getString(id, *resolvedArgs)
        for (transformer in transformations) str = transformer(str)
        return str
    }
}
