/*
 * Selectable option whose display label is its own value string.
 */
package app.extradetails

import app.form.field.Labeled

data class OptionItem(
    val value: String,
    val valueKey: String,
    val questionKey: String
) : Labeled {

    override fun getLabel(): String =
        value
}
