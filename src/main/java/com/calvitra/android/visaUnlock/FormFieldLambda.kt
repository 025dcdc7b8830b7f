/*
 * Captures the arguments of an option field call so Compose can replay it on recomposition, with a
 * private variant number choosing which of two composables runs. The two public constructors take
 * the same types, and only the position of enabled, before or after label and text, decides the
 * variant. Both branches then receive the arguments in one shared order.
 */
package com.calvitra.android.visaUnlock

import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import io.ktor.utils.io.OptionRowComposables

// Recomposition callback that re-runs one of the two option composables.
class FormFieldLambda private constructor(
    private val variant: Int,
    private val modifier: Modifier,
    private val label: String,
    private val text: String,
    private val enabled: Boolean,
    private val onClick: Function0<Unit>,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Label and text before enabled gives variant 1, replayed as OptionRowComposables.OptionRow.
     */
    constructor(
        modifier: Modifier,
        label: String,
        text: String,
        enabled: Boolean,
        onClick: Function0<Unit>,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(1, modifier, label, text, enabled, onClick, changedFlags, defaultFlags)

    /**
     * Enabled before label gives variant 0, replayed as VisaUnlockWidgets.OptionField.
     */
    constructor(
        modifier: Modifier,
        enabled: Boolean,
        label: String,
        text: String,
        onClick: Function0<Unit>,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(0, modifier, label, text, enabled, onClick, changedFlags, defaultFlags)

    /**
     * Each branch gets the stored changed mask with bit 0 set, then the stored defaults, the
     * modifier and the composer ahead of the field values; the changed parameter passed in is
     * ignored.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Only 0 reaches OptionField; every other value falls to the else branch.
        when (this.variant) {
            0 -> {
                VisaUnlockWidgets.OptionField(
                    updateChangedFlags(changedFlags or 1), defaultFlags, this.modifier, composer,
                    this.label, this.text, this.onClick, this.enabled
                )
            }

            else -> {
                OptionRowComposables.OptionRow(
                    updateChangedFlags(changedFlags or 1), defaultFlags, this.modifier, composer,
                    this.label, this.text, this.onClick, this.enabled
                )
            }
        }
    }
}
