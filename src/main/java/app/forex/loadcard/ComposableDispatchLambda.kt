/*
 * Holds a modifier, a text and two bit masks, and when called with a composer it calls one of many
 * text composables, chosen by variant. Every branch gets the same five arguments in the same
 * order: the recomputed flags, defaultBits, the modifier, the composer and the text. The change
 * flags are rebuilt from changedBits on every call, and the changed argument passed in is ignored.
 * No state is shared beyond the captured fields, so repeated calls with the same composer run the
 * same branch with the same inputs.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.forex.loadcard

import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.address.AddressUtils
import app.contacts.search.SectionHeader
import app.docs.VisaOnLabel
import app.docs.WarningMessage
import app.hyper.HyperCallbacks
import app.passport.scan.VisaRequirementComposables
import app.prefs.AppPreference
import app.ui.buttons.showStatusLabel
import app.ui.compose3.Caption
import app.ui.compose3.ImageCaption
import app.ui.compose3.OptionalText
import app.ui6.UiUtils
import app.ui.screens.SubtitleText
import app.ui.support2.ComposeScreenHelpers
import app.ui.visa.ChecklistItem
import app.ui.visa.screens.VisaScreens
import app.ui.visa2.VisaStatusUi
import app.ui6.SavingsText
import com.calvitra.android.application.checkout.CheckoutVisaRequirementsKt
import app.compose2.ComposeHelpers
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda that calls a composable taking a modifier and a text again, with updated
 * change flags. [variant] selects which composable is called.
 */
class ComposableDispatchLambda(
    val modifier: Modifier,
    val label: String,
    val changedBits: Int,
    val defaultBits: Int,
    val variant: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    /**
     * Takes the text before the modifier and forwards to the primary constructor with the two
     * swapped, so both argument orders build identical objects.
     */
    constructor(
        label: String,
        modifier: Modifier,
        changedBits: Int,
        defaultBits: Int,
        variant: Int,
    ) : this(modifier, label, changedBits, defaultBits, variant)

    override fun invoke(
        composer: Composer,
        @Suppress("unused") changed: Int,
    ) {
        // Bit 0 is forced on before updateChangedFlags runs, so the callee always sees it set; for
        // example changedBits 6 becomes 7, while 7 stays 7.
        val c = updateChangedFlags(changedBits or 1)
        // Variants 0 to 28 each have an explicit branch, and any other value, including negatives
        // such as -1 or 29, falls through to UiUtils.OptionalText.
        when (variant) {
            // defaultBits is passed through unchanged in every branch; only the changed mask is
            // recomputed.
            0 -> WarningMessage(c, defaultBits, modifier, composer, label)
            1 -> ComposeScreenHelpers.showPlainText(c, defaultBits, modifier, composer, label)
            2 -> AddressUtils.showAddressText(c, defaultBits, modifier, composer, label)
            3 -> SubtitleText(c, defaultBits, modifier, composer, label)
            4 -> SavingsText(c, defaultBits, modifier, composer, label)
            5 -> com.bumptech.glide.d_2.g(c, defaultBits, modifier, composer, label)
            6 -> ChecklistItem(c, defaultBits, modifier, composer, label)
            7 -> com.bumptech.glide.c_2.k(c, defaultBits, modifier, composer, label)
            8 -> VisaStatusUi.OptionalInfoText(c, defaultBits, modifier, composer, label)
            9 -> SectionHeader(c, defaultBits, modifier, composer, label)
            // This OptionalText is the one imported from app.ui.compose3, not
            // UiUtils.OptionalText, which only the fallback branch reaches.
            10 -> OptionalText(c, defaultBits, modifier, composer, label)
            11 -> ImageCaption(c, defaultBits, modifier, composer, label)
            12 -> Caption(c, defaultBits, modifier, composer, label)
            13 -> VisaOnLabel(c, defaultBits, modifier, composer, label)
            14 -> showStatusLabel(c, defaultBits, modifier, composer, label)
            15 -> AddressUtils.showLabelText(c, defaultBits, modifier, composer, label)
            16 -> AppPreference.showPreferenceText(c, defaultBits, modifier, composer, label)
            17 -> com.bumptech.glide.c_2.B(c, defaultBits, modifier, composer, label)
            18 -> HyperCallbacks.showTitle(c, defaultBits, modifier, composer, label)
            19 -> AddressUtils.showCaptionText(c, defaultBits, modifier, composer, label)
            20 -> ComposeHelpers.ServiceFeeNote(c, defaultBits, modifier, composer, label)
            21 -> CheckoutVisaRequirementsKt.detailValue(c, defaultBits, modifier, composer, label)
            22 -> ComposeHelpers.AmountLabel(c, defaultBits, modifier, composer, label)
            23 -> app.compose.util2.AppUtils.InfoText(c, defaultBits, modifier, composer, label)
            24 -> app.compose2.ComposeHelpers.SectionTitle(c, defaultBits, modifier, composer, label)
            25 -> VisaRequirementComposables.LabelText(c, defaultBits, modifier, composer, label)
            26 -> VisaScreens.ClickableSubtitle(c, defaultBits, modifier, composer, label)
            27 -> io.ktor.utils.io.u_2.v(c, defaultBits, modifier, composer, label)
            28 -> UiUtils.showLabelOrIcon(c, defaultBits, modifier, composer, label)
            else -> UiUtils.OptionalText(c, defaultBits, modifier, composer, label)
        }
    }
}
