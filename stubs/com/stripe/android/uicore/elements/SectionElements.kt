// Stand-in for stripe-android uicore's save-for-future checkbox and section elements (not served), written from the callers.
package com.stripe.android.uicore.elements

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.material.Checkbox
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/** A field or section error: a string resource, with its format arguments if it has any. */
class FieldError(val errorMessage: Int, val formatArgs: Array<out Any>? = null)

class SaveForFutureUseController(initialValue: Boolean, labelResource: Int?) {
    private val checked = MutableStateFlow(initialValue)
    val saveForFuture: Flow<Boolean> = checked
    val label: Flow<Int?> = MutableStateFlow(labelResource)

    fun onValueChange(saveForFuture: Boolean) {
        checked.value = saveForFuture
    }
}

/** The "save for future payments" checkbox; [labelArgument] fills the label's placeholder. */
class SaveForFutureUseElement(initialValue: Boolean, val labelArgument: String?, labelResource: Int? = null) {
    val identifier: IdentifierSpec = IdentifierSpec.Generic("save_for_future_use")
    val controller = SaveForFutureUseController(initialValue, labelResource)
}

class SectionController(val label: Int?, val error: Flow<FieldError?>)

class SectionElement(val identifier: IdentifierSpec, val fields: List<SectionFieldElement>, val controller: SectionController)

@Composable
fun CheckboxElementUI(modifier: Modifier = Modifier, automationTestTag: String = "", isChecked: Boolean, label: String?, isEnabled: Boolean, onValueChange: () -> Unit) {
    Row(
        modifier = modifier.testTag(automationTestTag).clickable(enabled = isEnabled, onClick = onValueChange),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Checkbox(checked = isChecked, onCheckedChange = null, enabled = isEnabled)
        if (label != null) Text(label, modifier = Modifier.padding(start = 4.dp))
    }
}

/** A titled section: the fields drawn outside the card, then the card, then the error under it. */
@Composable
fun Section(title: Int?, error: String?, contentOutsideCard: @Composable () -> Unit, contentInCard: @Composable () -> Unit) {
    Column(modifier = Modifier.fillMaxWidth()) {
        if (title != null) Text(stringResource(title), modifier = Modifier.padding(vertical = 4.dp))
        contentOutsideCard()
        Card(modifier = Modifier.fillMaxWidth()) { Column { contentInCard() } }
        if (error != null) Text(error, color = MaterialTheme.colors.error, modifier = Modifier.padding(top = 4.dp))
    }
}

/** Each field of a section in turn; the focus directions come as FocusDirection's int values. */
@Composable
fun SectionFieldElements(
    fields: List<SectionFieldElement>,
    enabled: Boolean,
    hiddenIdentifiers: Set<IdentifierSpec>,
    lastTextFieldIdentifier: IdentifierSpec?,
    nextFocusDirection: Int,
    previousFocusDirection: Int,
) {
    val directions = listOf(FocusDirection.Next, FocusDirection.Previous, FocusDirection.Left, FocusDirection.Right, FocusDirection.Up, FocusDirection.Down)
    fields.forEach {
        SectionFieldElementUI(enabled, it, Modifier, hiddenIdentifiers, lastTextFieldIdentifier, directions[nextFocusDirection - 1], directions[previousFocusDirection - 1])
    }
}
