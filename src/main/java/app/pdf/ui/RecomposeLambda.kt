/*
 * Restart callback that re-invokes one stored composable with the stored modifier and flags. kind
 * selects one of 29 numbered targets, and every other value falls through to VisaInfoCard. The
 * stored changed bits get bit 0 set and pass through updateChangedFlags before the call. The same
 * adjusted value goes to every target, together with the caller's composer.
 */
package app.pdf.ui

import androidx.compose.runtime.Composer
import app.address.AddressField
import app.address.AddressHeader
import app.address.AddressSummary
import app.compose.util2.VisaInfoCard
import app.compose3.CreditsInfoRow
import app.compose3.LogoImage
import app.contacts.search.IconHeader
import app.core.ComposerUtils.updateChangedFlags
import app.credits.balance.LoadingPlaceholder
import app.docs.InitiatingContent
import app.gift.ui.PlaceCarousel
import app.home.StatusRow
import app.summary.visa.SectionItems
import androidx.compose.ui.Modifier
import app.ui.support2.showSkeletonLoader
import app.ui.visa.DividerLine
import app.ui.visa.RestrictedAccessBanner
import app.ui.visa.ValidatedBadge
import app.ui.visa2.AnimatedToggleContent
import app.ui.visa2.HowToVerifyText
import com.calvitra.android.application.checkout.GettingDetailsState
import com.calvitra.android.application.checkout.Placeholder
import com.calvitra.android.application.checkout.ProcessingStepsText
import com.calvitra.android.application.checkout.ProgressBar
import com.calvitra.android.application.checkout.visaRequirementShimmer
import com.calvitra.android.visaUnlock.HaveQuestionsSection

/**
 * modifier and flags are forwarded untouched; changed holds the bits from the original call.
 */
class RecomposeLambda(
    private val modifier: Modifier,
    private val changed: Int,
    private val flags: Int,
    private val kind: Int
) : (Composer, Int) -> Unit {
    /**
     * The second argument is ignored; only the composer passed at restart is used.
     */
    override fun invoke(composer: Composer, p2: Int) {
        // Computed once before dispatch, so each target gets the same adjusted bits.
        val i0 = updateChangedFlags(changed or 1)
        // Values 0 through 28 pick a named target, and anything else, including negatives, lands
        // on VisaInfoCard.
        when (kind) {
            0 -> ValidatedBadge(modifier, composer, i0, flags)
            1 -> HowToVerifyText(modifier, composer, i0, flags)
            2 -> AnimatedToggleContent(
                modifier,
                composer,
                i0,
                flags
            )
            3 -> StatusRow(modifier, composer, i0, flags)
            // The three Divider targets are different functions, told apart only by their package
            // qualifier.
            4 -> app.docs.Divider(modifier, composer, i0, flags)
            5 -> DividerLine(modifier, composer, i0, flags)
            6 -> PlaceCarousel(modifier, composer, i0, flags)
            7 -> IconHeader(modifier, composer, i0, flags)
            8 -> com.bumptech.glide.d_2.s(modifier, composer, i0, flags)
            9 -> app.credits.balance.Divider(modifier, composer, i0, flags)
            10 -> LoadingPlaceholder(modifier, composer, i0, flags)
            11 -> CreditsInfoRow(modifier, composer, i0, flags)
            12 -> app.util.Divider(modifier, composer, i0, flags)
            13 -> AddressHeader(modifier, composer, i0, flags)
            14 -> AddressSummary(modifier, composer, i0, flags)
            15 -> RestrictedAccessBanner(
                modifier,
                composer,
                i0,
                flags
            )
            16 -> InitiatingContent(modifier, composer, i0, flags)
            17 -> showSkeletonLoader(modifier, composer, i0, flags)
            18 -> com.bumptech.glide.c_2.C(modifier, composer, i0, flags)
            19 -> app.util.CreatingApplicationScreen(modifier, composer, i0, flags)
            20 -> AddressField(modifier, composer, i0, flags)
            21 -> LogoImage(modifier, composer, i0, flags)
            22 -> Placeholder(modifier, composer, i0, flags)
            23 -> ProgressBar(modifier, composer, i0, flags)
            24 -> GettingDetailsState(modifier, composer, i0, flags)
            25 -> ProcessingStepsText(modifier, composer, i0, flags)
            26 -> visaRequirementShimmer(modifier, composer, i0, flags)
            27 -> HaveQuestionsSection(modifier, composer, i0, flags)
            28 -> SectionItems(modifier, composer, i0, flags)
            else -> VisaInfoCard(modifier, composer, i0, flags)
        }
    }
}
