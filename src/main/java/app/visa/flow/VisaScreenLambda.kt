/*
 * Keeps a StepIcon call's arguments, with colors packed as Long, and replays them when invoked
 * with a Composer and an Int. The flags passed on are the stored changedFlags with the low bit
 * set, run through updateChangedFlags. The private StepIcon adapter turns each Long back into
 * Color through toULong, which keeps all 64 bits, so -1L becomes 0xFFFFFFFFFFFFFFFF.
 */
package app.visa.flow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class VisaScreenLambda(
    val modifier: Modifier,
    val colorPrimary: Long,
    val colorSecondary: Long,
    val uiState: CheckoutStep,
    val enabled: Boolean,
    val changedFlags: Int,
    val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        val changedFlags2 = updateChangedFlags(changedFlags or 1)
        StepIcon(
            modifier,
            colorPrimary,
            colorSecondary,
            uiState,
            enabled,
            composer,
            changedFlags2,
            defaultFlags,
        )
    }
}

/**
 * Forwards its five values to the StepIcon overload that takes Color values.
 */
private val stepIcon: @Composable (Modifier, Color, Color, CheckoutStep, Boolean) -> Unit =
    { modifier, active, inactive, step, selected -> StepIcon(modifier, active, inactive, step, selected) }

/** StepIcon entered with an explicit composer, the colors as their packed values. */
@Suppress("UNCHECKED_CAST")
private fun StepIcon(modifier: Modifier, activeColor: Long, inactiveColor: Long, step: CheckoutStep, selected: Boolean, composer: Composer, changed: Int, default: Int) {
    (stepIcon as (Modifier, Color, Color, CheckoutStep, Boolean, Composer, Int) -> Unit)(modifier, Color(activeColor.toULong()), Color(inactiveColor.toULong()), step, selected, composer, changed)
}
