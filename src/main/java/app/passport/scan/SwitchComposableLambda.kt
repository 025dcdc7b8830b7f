/*
 * Picks one composable by an integer kind and renders it with the stored modifier. This lets a
 * single class stand for many composables whose only argument is a Modifier. Kinds 0 through 28
 * each map to their own call. Any other value, including a negative one, falls through to
 * GradientBackground.
 */
package app.passport.scan

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import badges.InProgressBadge
import content.LambdaContent
import country.CountryDetailPlaceholder
import delivery.DeliveryInfo
import details.DocumentsStep
import details.OnTimeBadge
import details.SectionDivider
import details.TodayLabel
import details.showPopularMentions
import details.showRatingSummary
import details.showStarRow
import listitems.ItemSpacer
import widgets.AppointmentSlotsEmptyState
import widgets.DocumentSafetyHeader
import widgets.FreeVisaBanner
import widgets.GradientBackground
import widgets.SpacerBlock
import widgets.SpacerDivider
import app.compose.util2.ratingBanner

/**
 * Both fields are fixed at construction, so one instance always draws the same composable with the
 * same modifier.
 */
class SwitchComposableLambda(
    private val kind: Int,
    private val modifier: Modifier,
) : Function<Unit> {
    @Composable
    operator fun invoke() {
        // The numbers are the only link between a caller and what it gets. Renumbering a branch
        // changes the output for every caller that builds this class with that kind.
        when (kind) {
            // Resolves to the Divider in this package, which fills the width and draws
            // PassportScanSingletons.dividerContent.
            0 -> Divider(modifier)
            1 -> AppointmentSlotsEmptyState(modifier)
            2 -> LambdaContent(modifier)
            3 -> CountryDetailPlaceholder(modifier)
            4 -> ratingBanner(modifier)
            5 -> io.ktor.utils.io.r_2.k(modifier)
            6 -> TodayLabel(modifier)
            7 -> OnTimeBadge(modifier)
            8 -> DocumentsStep(modifier)
            9 -> SectionDivider(modifier)
            10 -> io.ktor.utils.io.x_2.f(modifier)
            11 -> showPopularMentions(modifier)
            12 -> showRatingSummary(modifier)
            13 -> showStarRow(modifier)
            14 -> DocumentSafetyHeader(modifier)
            15 -> io.ktor.utils.io.r_2.u(modifier)
            16 -> io.ktor.utils.io.x_2.i(modifier)
            17 -> ItemSpacer(modifier)
            18 -> io.ktor.utils.io.p_2.v(modifier)
            19 -> io.ktor.utils.io.p_2.x(modifier)
            20 -> SpacerDivider(modifier)
            21 -> SpacerBlock(modifier)
            22 -> io.ktor.utils.io.p_2.e(modifier)
            23 -> InProgressBadge(modifier)
            24 -> FreeVisaBanner(modifier)
            25 -> io.ktor.utils.io.z_2.o(modifier)
            26 -> io.ktor.utils.io.D_2.k(modifier)
            27 -> DeliveryInfo(modifier)
            // Kind 28 is the last mapped value. For example, kind 29 renders GradientBackground,
            // just as kind -1 does.
            28 -> io.ktor.utils.io.r_2.v(modifier)
            else -> GradientBackground(modifier)
        }
    }
}
