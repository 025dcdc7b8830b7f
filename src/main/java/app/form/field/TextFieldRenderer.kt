/*
 * Captures every argument of a TextInputField call so the field can be drawn later by invoking it
 * with a Composer. invoke forwards the stored values in their original order, adding only the
 * composer and the adjusted flag words.
 */
package app.form.field

import B1.*
import N0.*
import v1.*
import U0.*
import B0.*
import B1.T_2
import U0.U_2
import androidx.compose.runtime.Composer
import app.compose2.TextInputField
import e0.h0_2
import app.lambdas2.X_2
import app.lambdas2.Y_2
import v1.K_2
import app.lazylist.w3_2

/**
 * Constructor order matches the TextInputField call in invoke, so adding or reordering a parameter
 * means changing both in step.
 */
class TextFieldRenderer(
    val text: String,
    val onValueChange: (String) -> Unit,
    val modifier: N0.p_2,
    val enabled: Boolean,
    val readOnly: Boolean,
    val textStyle: K_2,
    val label: Function2<Composer, Int, Unit>?,
    val placeholder: Function2<Composer, Int, Unit>?,
    val leadingIcon: Function2<Composer, Int, Unit>?,
    val trailingIcon: Function2<Composer, Int, Unit>?,
    val prefix: Function2<Composer, Int, Unit>?,
    val suffix: Function2<Composer, Int, Unit>?,
    val supportingText: Function2<Composer, Int, Unit>?,
    val isError: Boolean,
    val visualTransformation: T_2,
    val keyboardOptions: Y_2,
    val keyboardActions: X_2,
    val singleLine: Boolean,
    val maxLines: Int,
    val minLines: Int,
    val interactionSource: d0.k_2,
    val shape: U_2,
    val colors: w3_2,
    val contentPadding: h0_2,
    val changedFlags: Int,
    val changedFlags1: Int,
    val changedFlags2: Int,
    val defaultFlags: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Re-runs the text field on recomposition with the caller's flags
        val updatedFlags = B0.e_2.i0(changedFlags or 1)
        val updatedFlags1 = B0.e_2.i0(changedFlags1)
        val updatedFlags2 = B0.e_2.i0(changedFlags2)
        // defaultFlags is forwarded as stored, without passing through B0.e_2.i0.
        TextInputField(
            text,
            onValueChange,
            modifier,
            enabled,
            readOnly,
            textStyle,
            label,
            placeholder,
            leadingIcon,
            trailingIcon,
            prefix,
            suffix,
            supportingText,
            isError,
            visualTransformation,
            keyboardOptions,
            keyboardActions,
            singleLine,
            maxLines,
            minLines,
            interactionSource,
            shape,
            colors,
            contentPadding,
            composer,
            updatedFlags,
            updatedFlags1,
            updatedFlags2,
            defaultFlags,
        )

    }
}
