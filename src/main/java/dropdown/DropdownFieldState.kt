package dropdown

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.form.field.ChoiceField
import app.form.field.ChoiceOption

/** The state of one drop-down of a form, kept across recompositions; it must be filled when it has an error message. */
@Composable
fun dropdownFieldState(selection: ChoiceOption?, errorMessage: String?, hint: String?, label: String, options: List<ChoiceOption>): ChoiceField =
    remember(options) { ChoiceField(selection, errorMessage != null, errorMessage, hint, label, ArrayList<Any?>(options)) }
