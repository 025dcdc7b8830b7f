/*
 * Holds the arguments of one date picker call and repeats that call with a given Composer. mode
 * picks the composable, and the same modifier, config and onChange go to either one.
 */
package app.dial

import app.predicate.*
import androidx.compose.runtime.Composer
import app.compose.util2.ApptComposables
import app.compose.util2.UiHelpers
import app.core.ChangedFlags
import app.predicate.Modifier2
import app.talteTo.state.SelectDepartureDate
import java.time.LocalDate
import kotlin.jvm.internal.Lambda

/**
 * Calls one of two composables again with the captured arguments. Mode 0 picks TravelDatePicker
 * and any other value picks TalteToSection.
 */
class DispatchLambda(
    private val modifier: Modifier2,
    private val config: SelectDepartureDate,
    private val onChange: (LocalDate) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val mode: Int
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * The incoming changed value is not used. The captured changedFlags, with bit 0 set, go
     * through ChangedFlags.update, and defaultFlags are passed unchanged.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> UiHelpers.TravelDatePicker(
                modifier,
                config,
                onChange,
                composer,
                ChangedFlags.update(changedFlags or 1),
                defaultFlags
            )
            else -> ApptComposables.TalteToSection(
                modifier,
                config,
                onChange,
                composer,
                ChangedFlags.update(changedFlags or 1),
                defaultFlags
            )
        }
    }
}
