// Stand-in: app.form.FieldInput is stripe-android's FormFieldEntry (ui-core, not served): a field's value and whether it is complete
package app.form

data class FieldInput(val value: String?, val isValid: Boolean = false)
