/*
 * Renders ComposeScreens.DateField for variant 0 and DatePickerComponents.TravelerCountLabel for
 * any other variant. Either one gets the same modifier, label, date and flags.
 */
package app.insurance.ui

import androidx.compose.runtime.Composer
import app.compose.screens2.ComposeScreens
import app.core.ComposerUtils
import app.dial.DatePickerComponents
import app.predicate.ComposeModifier
import java.time.LocalDate

class InsuranceScreenLambda(
    private val modifier: ComposeModifier,
    private val label: String,
    private val date: LocalDate,
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val variant: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, flags: Int) {
        // Bit 0 is always set before the value goes through updateChangedFlags. For example,
        // changedFlags 6 is passed as 7, and 7 stays 7.
        val updated = ComposerUtils.updateChangedFlags(changedFlags or 1)
        when (variant) {
            0 -> {
                ComposeScreens.DateField(modifier, label, date, composer, updated, defaultFlags)
            }
            else -> {
                DatePickerComponents.TravelerCountLabel(modifier, label, date, composer, updated, defaultFlags)
            }
        }
    }
}
