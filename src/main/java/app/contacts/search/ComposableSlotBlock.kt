/*
 * Re-runs one of two InviteScreensKt composables with the modifier, country info and flag values
 * captured at construction, so a composer can call it again later. Branch 0 picks SectionHeader
 * and any other value picks CountryRow.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.contacts.search

import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.model.ReferralCountryInfo

/**
 * Restart block that calls [InviteScreensKt.SectionHeader] (branch 0) or
 * [InviteScreensKt.CountryRow] again with the captured arguments.
 */
class ComposableSlotBlock(
    private val modifier: Modifier,
    private val state: ReferralCountryInfo,
    private val mask: Int,
    private val changedBits: Int,
    private val branch: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        val comp = composer
        // The lowest bit of mask is set before it goes through updateChangedFlags, and the
        // incoming changed value is not consulted.
        val bits = updateChangedFlags(mask or 1)
        when (branch) {
            0 -> InviteScreensKt.SectionHeader(modifier, state, comp, bits, changedBits)
            else -> InviteScreensKt.CountryRow(modifier, state, comp, bits, changedBits)
        }
    }
}
