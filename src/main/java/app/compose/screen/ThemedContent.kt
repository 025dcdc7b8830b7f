/*
 * Calls VisaStatusUi.EnvelopeInstructions again with its captured modifier, country, text, count,
 * booleans and flags, so the same call can run again as a composable lambda.
 */
package app.compose.screen

import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.checkout.models.Country
import app.ui.visa2.VisaStatusUi

internal class ThemedContent(private val content: Modifier, private val model: Country, private val text: String, private val count: Int, private val checked: Boolean, private val selected: Boolean, private val active: Boolean, private val flagsA: Int, private val flagsB: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored, flagsA gets its lowest bit set before
        // updateChangedFlags, and flagsB passes through unchanged.
        VisaStatusUi.EnvelopeInstructions(content, model, text, count, checked, selected, active, composer, updateChangedFlags(flagsA or 1), flagsB)
    }
}
