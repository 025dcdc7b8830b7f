// Join: material.TextFieldDecorations is androidx.compose.material.TextFieldDefaults (decorationBox = TextFieldDecorationBox; a null colors takes textFieldColors())
package material

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.input.VisualTransformation
import e0.compose

object TextFieldDecorations {
    val INSTANCE get() = this

    @Suppress("UNCHECKED_CAST")
    private fun slot(content: Any?) = content as (@Composable () -> Unit)?

    @OptIn(ExperimentalMaterialApi::class)
    @Suppress("UNCHECKED_CAST")
    fun decorationBox(
        value: String, innerTextField: (Composer, Int) -> Unit, enabled: Boolean, singleLine: Boolean,
        visualTransformation: VisualTransformation, interactionSource: InteractionSource, isError: Boolean,
        label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, colors: TextFieldColors?,
        contentPadding: PaddingValues, composer: Composer, changed: Int, changed1: Int, defaults: Int,
    ) = composer.compose {
        TextFieldDefaults.TextFieldDecorationBox(
            value, innerTextField as @Composable () -> Unit, enabled, singleLine, visualTransformation, interactionSource, isError,
            slot(label), slot(placeholder), slot(leadingIcon), slot(trailingIcon),
            colors = colors ?: TextFieldDefaults.textFieldColors(), contentPadding = contentPadding,
        )
    }
}
