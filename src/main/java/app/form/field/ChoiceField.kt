/*
 * Keeps one field's selected option in Compose state and checks it against the required flag;
 * isComplete only reads the choice, while validate also writes the outcome into validState.
 */
package app.form.field

import androidx.compose.runtime.mutableStateOf

class ChoiceField(
    initialChoice: ChoiceOption?,
    val required: Boolean,
    val key: String?,
    val hint: String?,
    val label: String,
    options: ArrayList<Any?>
) : Validatable {
    val options: List<Any?> = options
    val valueState = mutableStateOf(initialChoice)
    val validState = mutableStateOf(true)

    override fun isComplete(): Boolean {
        return !required || valueState.value != null
    }

    override fun validate(): Boolean {
        validState.value = !required || valueState.value != null
        return validState.value
    }

}
