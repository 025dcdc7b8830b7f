package app.form.field

/** One entry of a choice field: the name shown and the code stored. */
data class ChoiceOption(val name: String, val code: String?) {
    override fun toString(): String = name
}
