// Join: app.lambda.dispatch.ComposeNodeFactory is androidx.compose.ui.node.ComposeUiNode.Companion (node.NodeSetters) merged with primaryButton, the screens' filled button (buttons.PrimaryButton's look) with the caller's interaction source, called the way restart lambdas call composables
package app.lambda.dispatch

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import e0.compose
import theme.AppColors
import theme.AppTypography

object ComposeNodeFactory {
    @JvmField internal val Constructor = node.NodeSetters.Constructor
    @JvmField internal val SetMeasurePolicy = node.NodeSetters.SetMeasurePolicy
    @JvmField internal val SetCompositionLocals = node.NodeSetters.SetCompositionLocals
    @JvmField internal val SetCompositeKeyHash = node.NodeSetters.SetCompositeKeyHash
    @JvmField internal val SetModifier = node.NodeSetters.SetModifier

    /** Bits 0, 1 and 4 of [defaults] leave the modifier, enabled (true) and text style at their defaults. */
    @JvmStatic
    fun primaryButton(
        modifier: Modifier?, enabled: Boolean, text: String, onClick: () -> Unit, textStyle: TextStyle?,
        interactionSource: Any?, composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        Button(
            onClick = onClick,
            modifier = if (defaults and 1 != 0) Modifier else modifier ?: Modifier,
            enabled = if (defaults and 2 != 0) true else enabled,
            shape = RoundedCornerShape(8.dp),
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.Primary),
            interactionSource = interactionSource as? MutableInteractionSource,
        ) {
            Text(text, style = if (defaults and 16 != 0) AppTypography.ButtonLabel else textStyle ?: AppTypography.ButtonLabel)
        }
    }
}
