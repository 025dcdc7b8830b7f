/*
 * Holds one row's arguments, a modifier, an int value, a title, a subtitle and two flag ints, and
 * replays them into a row composable when Compose calls it as a two-argument function. A kind code
 * chosen at construction picks the target in invoke, and every branch gets the same seven
 * arguments in the same order. The primary constructor takes kind directly. The two secondary
 * constructors differ only in parameter order, and each fixes kind to a set value.
 */
package app.kyc.ui

import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.compose.util2.ApptComposables
import app.compose.util2.ApptComposables.ItemSpacer
import app.compose.util2.DetailComposables
import app.compose.util2.SummaryComposables
import app.compose3.AppComposablesKt
import app.concierge.ConciergeSection
import app.visa.ui.FeeBreakdownKt
import visa.ui2.VisaDetailsKt
import com.calvitra.android.application.checkout.CheckoutComposables
import kotlin.jvm.internal.Lambda

class ContentCallLambda(
    val modifier: Modifier,
    val value: Int,
    val title: String,
    val subtitle: String,
    val changedFlags: Int,
    val extraFlags: Int,
    val kind: Int,
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    /**
     * With title before value, kind is fixed to 8, which has no numbered branch, so invoke takes
     * the else branch (ApptComposables.LabeledIcon).
     */
    constructor(
        modifier: Modifier,
        title: String,
        value: Int,
        subtitle: String,
        changedFlags: Int,
        extraFlags: Int,
    ) : this(modifier, value, title, subtitle, changedFlags, extraFlags, 8)

    /**
     * With title and subtitle before value, kind is fixed to 2, so invoke takes the
     * FeeBreakdownKt.priceRow branch.
     */
    constructor(
        modifier: Modifier,
        title: String,
        subtitle: String,
        value: Int,
        changedFlags: Int,
        extraFlags: Int,
    ) : this(modifier, value, title, subtitle, changedFlags, extraFlags, 2)

    /**
     * The changed argument from the caller is not read here; the flags passed on come only from
     * the stored changedFlags.
     */
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Bit 0x1 is set on the stored flags before updateChangedFlags, so stored 6 becomes 7 and
        // stored 7 stays 7; the result is passed to whichever branch runs.
        val applied = updateChangedFlags(changedFlags or 0x1)

        // Kinds 0 through 7 have their own branches; any other value, including 8 or a negative
        // number, falls to else.
        when (kind) {
            0 -> ConciergeSection.StatRow(
                value,
                applied,
                extraFlags,
                modifier,
                composer,
                title,
                subtitle
            )

            1 -> CheckoutComposables.LabeledIcon(
                value,
                applied,
                extraFlags,
                modifier,
                composer,
                title,
                subtitle
            )

            2 -> FeeBreakdownKt.priceRow(
                value,
                applied,
                extraFlags,
                modifier,
                composer,
                title,
                subtitle
            )

            // ItemSpacer is called through its invoke operator with the same argument list as the
            // other branches.
            3 -> ItemSpacer.invoke(value, applied, extraFlags, modifier, composer, title, subtitle)

            4 -> AppComposablesKt.IconTextRow(
                value,
                applied,
                extraFlags,
                modifier,
                composer,
                title,
                subtitle
            )

            5 -> DetailComposables.DetailRow(
                value,
                applied,
                extraFlags,
                modifier,
                composer,
                title,
                subtitle
            )

            6 -> VisaDetailsKt.showDetailRow(
                value,
                applied,
                extraFlags,
                modifier,
                composer,
                title,
                subtitle
            )

            7 -> SummaryComposables.SummaryRow(
                value,
                applied,
                extraFlags,
                modifier,
                composer,
                title,
                subtitle
            )

            else -> ApptComposables.LabeledIcon(
                value,
                applied,
                extraFlags,
                modifier,
                composer,
                title,
                subtitle
            )
        }
    }
}
