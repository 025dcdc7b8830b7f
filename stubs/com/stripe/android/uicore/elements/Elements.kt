// Stand-in for stripe-android uicore's form elements (not served): a row of fields, each drawn as a text field.
package com.stripe.android.uicore.elements

import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import kotlinx.coroutines.flow.MutableStateFlow

sealed class IdentifierSpec(open val v1: String) {
    data class Generic(override val v1: String) : IdentifierSpec(v1)
}

open class SectionFieldElement(val identifier: IdentifierSpec, val label: String = identifier.v1, private val nested: Boolean = false) {
    val value = MutableStateFlow("")

    /** Nested fields are drawn outside the section's card. */
    fun isNested(): Boolean = nested
}

open class RowController(val fields: List<SectionFieldElement>)

@Composable
fun SectionFieldElementUI(
    enabled: Boolean,
    field: SectionFieldElement,
    modifier: Modifier = Modifier,
    hiddenIdentifiers: Set<IdentifierSpec>,
    lastTextFieldIdentifier: IdentifierSpec?,
    nextFocusDirection: FocusDirection = FocusDirection.Down,
    previousFocusDirection: FocusDirection = FocusDirection.Up,
) {
    if (field.identifier in hiddenIdentifiers) return
    val text by field.value.collectAsState()
    OutlinedTextField(text, { field.value.value = it }, modifier, enabled, label = { Text(field.label) })
}
