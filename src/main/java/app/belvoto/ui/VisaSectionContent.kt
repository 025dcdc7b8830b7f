/*
 * Draws one field of a visa form inside a lazy list item. The index selects an entry of visaTypes,
 * which is then used as the key into visaInfoByType. The kind decides how the field state found
 * there is drawn. Kinds 0 and 2 draw a plain VisaField. Kind 3 and every other value add 20dp of
 * horizontal padding. Kind 1 chooses a file, date or plain field from the question type and the
 * state's class.
 */
package app.belvoto.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.model.QuestionType
import androidx.compose.foundation.lazy.LazyItemScope
import app.form.field.Labeled
import app.form.field.SelectableDateState
import app.form.field.TextInputField
import app.util3.AppHelpers

class VisaSectionContent(
    private val visaTypes: List<Any>,
    private val visaInfoByType: Map<Any, app.form.field.Validatable<out Any, out Any?>>,
    private val kind: Int,
) {

    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        when (kind) {
            0 -> {
                val visaInfo = visaTypes[index]
                // The !! throws if the entry has no state, so every entry used by kinds 0, 2 and 3
                // and the else branch needs a matching map key.
                val renderedField = visaInfoByType[visaInfo]!!

                ComposeHelpers.VisaField(fieldState = renderedField)
            }

            // Kind 1 expects each entry to be a Pair, and a non-Pair throws ClassCastException.
            1 -> {
                // The whole pair is the map key
                val question = visaTypes[index] as Pair<Labeled, QuestionType>
                val type = question.second
                // A missing state does not throw here. It fails both type checks and then throws
                // at the !! in the last branch.
                val renderedField = visaInfoByType[question]

                // A FILE question gets the file field only when its state is a TextInputField.
                // Otherwise it falls through to the date check and then to the plain field.
                if (type == QuestionType.FILE && renderedField is TextInputField) {
                    AppHelpers.FileField(fieldState = renderedField)
                } else if (renderedField is SelectableDateState) {
                    DateFieldFromState(selectableState = renderedField)
                } else {
                    ComposeHelpers.VisaField(fieldState = renderedField!!)
                }
            }

            2 -> {
                val visaInfo = visaTypes[index]
                val renderedField = visaInfoByType[visaInfo]!!

                ComposeHelpers.VisaField(fieldState = renderedField)
            }

            3 -> {
                val visaInfo = visaTypes[index]
                val renderedField = visaInfoByType[visaInfo]!!

                ComposeHelpers.VisaField(
                    modifier = Modifier.padding(horizontal = 20.dp),
                    fieldState = renderedField,
                )
            }

            else -> {
                val visaInfo = visaTypes[index]
                val renderedField = visaInfoByType[visaInfo]!!

                ComposeHelpers.VisaField(
                    modifier = Modifier.padding(horizontal = 20.dp),
                    fieldState = renderedField,
                )
            }
        }
    }
}
