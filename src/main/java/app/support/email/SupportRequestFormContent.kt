/*
 * Private composable that passes its fifteen parameters unchanged, in the same order, to
 * SupportInputField, with no state or logic of its own.
 */
package app.support.email

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import app.lambdas2.ScopeData

/**
 * Runs [SupportInputField] again with the given arguments.
 */
@Composable
private fun SupportRequestFormContent(
    modifier: Modifier,
    isEnabled: Boolean,
    isReadOnly: Boolean,
    spacing: Float,
    style: ScopeData,
    content: @Composable () -> Unit,
    textStyle: TextStyle2,
    shape: Painter?,
    isSingleLine: Boolean,
    label: String,
    placeholder: String,
    helperText: String,
    errorText: String,
    onValueChange: (String) -> Unit,
    onClick: () -> Unit,
) {
    // Arguments are positional, so this order must match SupportInputField's parameters; a
    // mismatch could swap same-typed strings.
    SupportInputField(modifier, isEnabled, isReadOnly, spacing, style, content, textStyle, shape, isSingleLine, label, placeholder, helperText, errorText, onValueChange, onClick)
}
