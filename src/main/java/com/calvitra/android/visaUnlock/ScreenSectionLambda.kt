/*
 * Stores the arguments of a service text call for Compose to replay on recomposition, with a
 * private variant number choosing between a section and a row composable. The public constructors
 * differ only in whether item comes before or after subtitle, and that position fixes the variant.
 * Both composables then receive item, title and subtitle in the same order, after the flags,
 * modifier and composer.
 */
package com.calvitra.android.visaUnlock

import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.model.ServiceType

// Recomposition callback that re-runs one of the two service section composables.
class ScreenSectionLambda private constructor(
    private val variant: Int,
    private val modifier: Modifier,
    private val title: String,
    private val subtitle: String,
    private val item: ServiceType,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Item before subtitle gives variant 0, replayed as ServiceTextSection.
     */
    constructor(
        modifier: Modifier,
        title: String,
        item: ServiceType,
        subtitle: String,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(0, modifier, title, subtitle, item, changedFlags, defaultFlags)

    /**
     * Subtitle before item gives variant 1, replayed as ServiceTextRow.
     */
    constructor(
        modifier: Modifier,
        title: String,
        subtitle: String,
        item: ServiceType,
        changedFlags: Int,
        defaultFlags: Int
    ) : this(1, modifier, title, subtitle, item, changedFlags, defaultFlags)

    /**
     * The changed argument from Compose is ignored; the stored mask with bit 0 set is used
     * instead.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Only 0 selects the section; any other value selects the row.
        when (this.variant) {
            0 -> {
                VisaUnlockComposables.ServiceTextSection(
                    updateChangedFlags(changedFlags or 1), defaultFlags, this.modifier, composer,
                    this.item, this.title, this.subtitle
                )
            }

            else -> {
                VisaUnlockComposables.ServiceTextRow(
                    updateChangedFlags(changedFlags or 1), defaultFlags, this.modifier, composer,
                    this.item, this.title, this.subtitle
                )
            }
        }
    }
}
