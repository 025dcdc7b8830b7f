package app.input

import androidx.compose.runtime.Composer
import app.compose2.UiHelpers

/**
 * Re-invokes UiHelpers.TextInputField with the arguments of its last composition; changed gets its
 * lowest bit set, defaults passes unchanged.
 */
class InputFieldLambdas(
    val modifier: N0.p_2?,
    val textStyle: app.lambdas2.Y_2?,
    val enabled: Boolean,
    val disabled: Boolean,
    val value: String,
    val hint: String,
    val onValueChange: (String) -> Unit,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        UiHelpers.TextInputField(modifier, textStyle, enabled, disabled, value, hint, onValueChange, p1, B0.e_2.i0(changed or 1), defaults)
    }
}
