package app.rows

import androidx.compose.runtime.Composer
import app.compose2.UiHelpers

/**
 * Re-invokes UiHelpers.LabeledValueRow with the arguments of its last composition; changed gets its
 * lowest bit set, defaults passes unchanged.
 */
class LabeledRowLambdas(
    val modifier: N0.p_2?,
    val enabled: Boolean,
    val showError: Boolean,
    val label: String,
    val value: String,
    val maskValue: Boolean,
    val onMaskToggle: (() -> Unit)?,
    val onValueChange: ((String) -> Unit)?,
    val changed: Int,
    val defaults: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(p1: Composer, p2: Int) {
        UiHelpers.LabeledValueRow(modifier, enabled, showError, label, value, maskValue, onMaskToggle, onValueChange, p1, B0.e_2.i0(changed or 1), defaults)
    }
}
