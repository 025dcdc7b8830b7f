/*
 * Formats value with String.format in the default locale after ComposeScreens.resolveArgs; too few
 * arguments for value's specifiers throw MissingFormatArgumentException.
 */
package app.payment.label

import android.content.Context
import app.ui.screens.ComposeScreens

data class StaticResolvableString(val value: String, val args: List<Any>) : LabelProvider {
    override fun getLabel(context: Context): String {
        val resolvedArgs = ComposeScreens.resolveArgs(context, args)
        return String.format(value, *resolvedArgs)
    }
}
