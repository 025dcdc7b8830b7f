/*
 * Captures the arguments of one LabelRow call, including its selected flag and weight, so Compose
 * can call LabelRow again with the same values when that scope recomposes.
 */
package com.calvitra.android.visaUnlock

import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

// Recomposition callback that re-runs the label row composable.
class LabelLambda(
    private val modifier: Modifier,
    private val title: String,
    private val selected: Boolean,
    private val weight: Float,
    private val subtitle: String,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Replays the call with the stored changed mask, bit 0 set, and the stored default mask; the
     * incoming changed value goes unused.
     */
    override fun invoke(composer: Composer, changed: Int) {
        VisaUnlockWidgets.LabelRow(
            this.modifier, this.title, this.selected, this.weight, this.subtitle,
            composer, updateChangedFlags(changedFlags or 1), defaultFlags
        )
    }
}
