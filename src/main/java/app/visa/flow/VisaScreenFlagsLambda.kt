/*
 * Stores a StepRow call's arguments, with both colors packed as Long, so the call can be run later
 * as a (Composer, Int) function. invoke derives the changed flags from the stored changedFlags and
 * passes everything, with the composer, to the private StepRow adapter. That adapter turns the
 * colors back into Color and calls stepRow cast to a function type that also takes the Composer
 * and an Int.
 */
package app.visa.flow

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class VisaScreenFlagsLambda(
    val modifier: Modifier,
    val colorPrimary: Long,
    val colorSecondary: Long,
    val intArg1: Int,
    val intArg2: Int,
    val uiState: CheckoutStep,
    val flagA: Boolean,
    val flagB: Boolean,
    val changedFlags: Int,
    val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        // The low bit is forced on before updateChangedFlags; for example, stored flags 6 become
        // 7, and 7 stays 7.
        val changedFlags2 = updateChangedFlags(changedFlags or 1)
        val argC = flagB
        val argD = defaultFlags

        StepRow(
            modifier,
            colorPrimary,
            colorSecondary,
            intArg1,
            intArg2,
            uiState,
            flagA,
            argC,
            composer,
            changedFlags2,
            argD,
        )
    }
}

/**
 * Forwards its eight values to the StepRow overload that takes Color values.
 */
private val stepRow: @Composable (Modifier, Color, Color, Int, Int, CheckoutStep, Boolean, Boolean) -> Unit =
    { modifier, active, inactive, index, last, step, completed, selected -> StepRow(modifier, active, inactive, index, last, step, completed, selected) }

/** StepRow entered with an explicit composer, the colors as their packed values. */
@Suppress("UNCHECKED_CAST")
private fun StepRow(modifier: Modifier, activeColor: Long, inactiveColor: Long, index: Int, lastIndex: Int, step: CheckoutStep, completed: Boolean, selected: Boolean, composer: Composer, changed: Int, default: Int) {
    (stepRow as (Modifier, Color, Color, Int, Int, CheckoutStep, Boolean, Boolean, Composer, Int) -> Unit)(modifier, Color(activeColor.toULong()), Color(inactiveColor.toULong()), index, lastIndex, step, completed, selected, composer, changed)
}
