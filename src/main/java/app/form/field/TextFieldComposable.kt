/*
 * Wraps a text field's decoration step as a composable lambda that receives the inner text field.
 * invoke first works out its own changed flags. It then either calls the composer's U(), or builds
 * a container from a ReferralButtonLambda under a fixed key. In that second case it hands every
 * stored setting, the inner field and the container to W1_2.a.b along with two packed flag words.
 */
package app.form.field

import B1.*
import J0.*
import U0.*
import B0.*
import B1.T_2
import U0.U_2
import androidx.compose.runtime.Composer
import app.referral.ReferralButtonLambda
import e0.h0_2
import app.lazylist.W1_2
import app.lazylist.w3_2

class TextFieldComposable(
    value: String,
    enabled: Boolean,
    singleLine: Boolean,
    visualTransformation: T_2,
    interactionSource: d0.k_2,
    isError: Boolean,
    label: Function2<Composer, Int, Unit>?,
    placeholder: Function2<Composer, Int, Unit>?,
    leadingIcon: Function2<Composer, Int, Unit>?,
    trailingIcon: Function2<Composer, Int, Unit>?,
    prefix: Function2<Composer, Int, Unit>?,
    suffix: Function2<Composer, Int, Unit>?,
    supportingText: Function2<Composer, Int, Unit>?,
    colors: w3_2,
    contentPadding: h0_2,
    changedFlags: Int,
    changedFlags1: Int,
    changedFlags2: Int,
    shape: U_2,
) : Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {
    val value = value
    val enabled = enabled
    val singleLine = singleLine
    val visualTransformation = visualTransformation
    val interactionSource = interactionSource
    val isError = isError
    val label = label
    val placeholder = placeholder
    val leadingIcon = leadingIcon
    val trailingIcon = trailingIcon
    val prefix = prefix
    val suffix = suffix
    val supportingText = supportingText
    val colors = colors
    val contentPadding = contentPadding
    val changedFlags = changedFlags
    val changedFlags1 = changedFlags1
    val changedFlags2 = changedFlags2
    val shape = shape
    override fun invoke(
        innerTextField: Function2<Composer, Int, Unit>,
        composer: Composer,
        changed: Int
    ) {
        // If bits 1-3 of changed are unset, adds 4 or 2 depending on composer.i(innerTextField);
        // e.g. changed 0x10 with i false gives 0x12.
        val flags = if ((changed and 0xe) == 0) {
            changed or (if ((composer as B0.s_2).i(innerTextField)) 4 else 2)
        } else {
            changed
        }
        // 0x5b keeps bits 0, 1, 3, 4 and 6, and 18 means only bits 1 and 4 among them. So 0x12
        // from the example matches, and if E() is true, U() runs instead of the body.
        if ((flags and 0x5b) == 18 && (composer as B0.s_2).E()) {
            (composer as B0.s_2).U()
        } else {
            val container = J0.b_2.b(
                -291907069,
                composer,
                ReferralButtonLambda(
                    enabled,
                    isError,
                    interactionSource,
                    colors,
                    shape,
                    changedFlags,
                    changedFlags1,
                    changedFlags2
                )
            )
            // Remaps the caller's changed flags onto the decoration box parameters
            val shifted = changedFlags shl 3
            // Masks 0x70, 0x380 and 0x1c00 together carry bits 1-9 of changedFlags1 into bits 4-12
            // of the second word.
            val shifted1 = changedFlags1 shl 3
            // Masks 0xe000 and 0x70000 carry bits 7-12 of changedFlags2 into bits 13-18 of the
            // second word.
            val shifted2 = changedFlags2 shl 6
            // In the first word, the local flags move from bits 1-3 to bits 4-6, e.g. 4 becomes
            // 0x20. In the second, bits 28-30 of changedFlags drop to bits 1-3, e.g. 0x20000000
            // gives 4, and 0xd80000 is always set.
            W1_2.a.b(
                value,
                innerTextField,
                enabled,
                singleLine,
                visualTransformation,
                interactionSource,
                isError,
                label,
                placeholder,
                leadingIcon,
                trailingIcon,
                prefix,
                suffix,
                supportingText,
                colors,
                contentPadding,
                container,
                composer,
                ((flags shl 3) and 0x70) or
                    (changedFlags and 0xe) or
                    ((changedFlags shr 3) and 0x380) or
                    ((changedFlags1 shr 12) and 0x1c00) or
                    (changedFlags1 and 0xe000) or
                    ((changedFlags2 shl 15) and 0x70000) or
                    ((changedFlags1 shl 9) and 0x380000) or
                    (0x1c00000 and shifted) or
                    (0xe000000 and shifted) or
                    (shifted and 0x70000000),
                ((changedFlags shr 27) and 0xe) or
                    0xd80000 or
                    (shifted1 and 0x70) or
                    (shifted1 and 0x380) or
                    (shifted1 and 0x1c00) or
                    (shifted2 and 0xe000) or
                    (shifted2 and 0x70000),
                0
            )
        }
    }
}
