// Join: app.util3.M_2 is a merged bag: kotlin.ResultKt.throwOnFailure (c0), CollectionsKt.toList (T), CameraX Logger.w (g0), material3 OutlinedTextField with a contentPadding (i: its BasicTextField and DecorationBox)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.util3

import android.util.Log
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import app.lazylist.slot2
import e0.bit
import e0.compose

object M_2 {
    /** ResultKt.throwOnFailure: rethrows a failed resume result. */
    @JvmStatic fun c0(result: Any?) {
        if (result is Result.Failure) throw result.exception
    }

    /** ResultKt.throwOnFailure for a resume result typed as Result. */
    @JvmStatic @JvmName("c0Result") fun c0(result: Result<Any?>) {
        result.getOrThrow()
    }

    /** toList(). */
    @JvmStatic fun <E> T(iterable: Iterable<E>): List<E> = iterable.toList()

    /** Logger.w(tag, message, throwable). */
    @JvmStatic fun g0(tag: String, message: String, throwable: Throwable?) {
        Log.w(tag, message, throwable)
    }

    /**
     * OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon,
     * trailingIcon, prefix, suffix, supportingText, isError, visualTransformation, keyboardOptions, keyboardActions,
     * singleLine, maxLines, minLines, interactionSource, shape, colors) with the decoration box's contentPadding added.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun i(
        value: String?, onValueChange: Function1<Any?, Unit>?, modifier: Modifier?, enabled: Boolean, readOnly: Boolean,
        textStyle: TextStyle?, label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, prefix: Any?, suffix: Any?,
        supportingText: Any?, isError: Boolean, visualTransformation: VisualTransformation?, keyboardOptions: KeyboardOptions?,
        keyboardActions: KeyboardActions?, singleLine: Boolean, maxLines: Int, minLines: Int, interactionSource: MutableInteractionSource?,
        shape: Shape?, colors: TextFieldColors?, contentPadding: PaddingValues?, composer: Composer, changed: Int, changed1: Int,
        changed2: Int, defaults: Int,
    ) = composer.compose {
        val source = interactionSource ?: remember { MutableInteractionSource() }
        val fieldColors = colors ?: OutlinedTextFieldDefaults.colors()
        val focused by source.collectIsFocusedAsState()
        val textColor = when {
            !enabled -> fieldColors.disabledTextColor
            isError -> fieldColors.errorTextColor
            focused -> fieldColors.focusedTextColor
            else -> fieldColors.unfocusedTextColor
        }
        val style = (textStyle ?: LocalTextStyle.current).merge(TextStyle(color = textColor))
        val transformation = if (defaults.bit(14) || visualTransformation == null) VisualTransformation.None else visualTransformation
        val oneLine = !defaults.bit(17) && singleLine
        BasicTextField(
            value ?: "", { onValueChange?.invoke(it) },
            (modifier ?: Modifier).defaultMinSize(OutlinedTextFieldDefaults.MinWidth, OutlinedTextFieldDefaults.MinHeight),
            enabled, !defaults.bit(4) && readOnly, style, keyboardOptions ?: KeyboardOptions.Default,
            keyboardActions ?: KeyboardActions.Default, oneLine,
            if (defaults.bit(18)) (if (oneLine) 1 else Int.MAX_VALUE) else maxLines, if (defaults.bit(19)) 1 else minLines,
            transformation, {}, source,
            SolidColor(if (isError) fieldColors.errorCursorColor else fieldColors.cursorColor),
        ) { inner ->
            OutlinedTextFieldDefaults.DecorationBox(
                value ?: "", inner, enabled, oneLine, transformation, source, isError, slot2(label), slot2(placeholder),
                slot2(leadingIcon), slot2(trailingIcon), slot2(prefix), slot2(suffix), slot2(supportingText), fieldColors,
                contentPadding ?: OutlinedTextFieldDefaults.contentPadding(),
            ) {
                OutlinedTextFieldDefaults.Container(
                    enabled, isError, source, Modifier, fieldColors, shape ?: OutlinedTextFieldDefaults.shape,
                )
            }
        }
    }
}
