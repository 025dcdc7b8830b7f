/*
 * Replays one of 30 calls chosen by kind. Kinds 0 to 28 each name one target, and any other value
 * uses IconScreens.ClickableIcon. Every call gets the same argument order: the adjusted changed
 * flags, defaultFlags, modifier, the composer and the content callback. The fields are fixed at
 * construction, so invoking the instance again repeats the same call with the same inputs. Only
 * the composer comes from the caller.
 */
package app.location

import N0.*
import B0.*
import androidx.compose.runtime.Composer
import app.address.AddressUtils
import app.ui.compose3.ComposeUtils
import app.util.CommonUtils
import app.util.IconButton
import app.util2.BackButton
import app.groups.ButtonGroupsKt
import app.header.Utils
import app.ui.support2.ComposeScreenHelpers
import app.icons.IconScreens
import app.navigation.BackButtons
import app.screens.PostCheckoutScaffold
import app.ui5.progressStep
import app.reschedule.VisaScreens
import app.screens.ComposeScreens
import app.ui.visa2.VisaStatusUi
import app.util2.ScreenHelpers
import app.compose2.UiHelpers
import app.widgets.StringUtils

/**
 * Re-invokes the composable selected by [kind] with the stored modifier, content and flags.
 */
class ScreenRenderer(
    val modifier: N0.p_2,
    val content: () -> Unit,
    val changed: Int,
    val defaultFlags: Int,
    val kind: Int,
) : (Composer, Int) -> Unit {
    /**
     * Takes content before modifier and fixes kind at 8, so instances built this way always render
     * ButtonGroupsKt.ButtonGroup.
     */
    constructor(
        content: () -> Unit,
        modifier: N0.p_2,
        changed: Int,
        defaultFlags: Int,
    ) : this(modifier, content, changed, defaultFlags, 8)

    /**
     * p2 is not read. The flags passed on come from changed, which was captured when the instance
     * was built, not from this call.
     */
    override fun invoke(
        p1: Composer,
        p2: Int,
    ) {
        // Every branch ORs 1 into changed before handing it to B0.e_2.i0, so the low bit is always
        // set on the value that goes in. For example, a stored 6 becomes 7 and a stored 7 stays 7.
        when (kind) {
            0 -> CommonUtils.IconButton(B0.e_2.i0(changed or 1), defaultFlags, modifier, p1, content)
            1 -> ComposeUtils.CompareRatesButton(B0.e_2.i0(changed or 1), defaultFlags, modifier, p1, content)
            2 -> ComposeUtils.CompareRatesHeader(B0.e_2.i0(changed or 1), defaultFlags, modifier, p1, content)
            3 -> VisaScreens.RescheduleSuccessScreen(B0.e_2.i0(changed or 1), defaultFlags, modifier, p1, content)
            4 -> ComposeScreenHelpers.showClickableIcon(B0.e_2.i0(changed or 1), defaultFlags, modifier, p1, content)
            5 -> ComposeScreenHelpers.showResendOtpLink(B0.e_2.i0(changed or 1), defaultFlags, modifier, p1, content)
            6 -> StringUtils.TextWithIcon(B0.e_2.i0(changed or 1), defaultFlags, modifier, p1, content)
            7 -> BackButtons.BackIconButton(B0.e_2.i0(changed or 1), defaultFlags, modifier, p1, content)
            8 -> ButtonGroupsKt.ButtonGroup(B0.e_2.i0(changed or 1), defaultFlags, modifier, p1, content)
            9 -> ComposeUtils.ActionButton(B0.e_2.i0(changed or 1), defaultFlags, modifier, p1, content)
            10 -> ComposeUtils.TextLinkButton(B0.e_2.i0(changed or 1), defaultFlags, modifier, p1, content)
            11 -> progressStep(B0.e_2.i0(changed or 1), defaultFlags, modifier, p1, content)
            12 -> ComposeScreenHelpers.showActionButton(B0.e_2.i0(changed or 1), defaultFlags, modifier, p1, content)
            // Kinds 13 to 16 call into app.contacts.search by fully qualified name, unlike the
            // imported targets above.
            13 -> app.contacts.search
                .PermissionWrapper(B0.e_2.i0(changed or 1), defaultFlags, modifier, p1, content)

            14 -> app.contacts.search
                .PermissionButton(B0.e_2.i0(changed or 1), defaultFlags, modifier, p1, content)

            15 -> app.contacts.search.SwitchRow(B0.e_2.i0(changed or 1), defaultFlags, modifier, p1, content)
            16 -> app.contacts.search
                .ActionButton(B0.e_2.i0(changed or 1), defaultFlags, modifier, p1, content)

            17 -> Utils.ScreenHeader(B0.e_2.i0(changed or 1), defaultFlags, modifier, p1, content)
            18 -> AddressUtils.AddressRow(B0.e_2.i0(changed or 1), defaultFlags, modifier, p1, content)
            19 -> ComposeScreens.SubmitButton(B0.e_2.i0(changed or 1), defaultFlags, modifier, p1, content)
            20 -> ComposeScreens.ClickableRow(B0.e_2.i0(changed or 1), defaultFlags, modifier, p1, content)
            21 -> VisaStatusUi.ProgressStep(B0.e_2.i0(changed or 1), defaultFlags, modifier, p1, content)
            // Kinds 22 to 24 go to the checkout package and kind 25 goes to the visaUnlock
            // package, both named in full.
            22 -> com.calvitra.android.application.checkout
                .ProcessingAnimation(B0.e_2.i0(changed or 1), defaultFlags, modifier, p1, content)

            23 -> com.calvitra.android.application.checkout
                .PaymentErrorState(B0.e_2.i0(changed or 1), defaultFlags, modifier, p1, content)

            24 -> com.calvitra.android.application.checkout
                .ProcessingScreen(B0.e_2.i0(changed or 1), defaultFlags, modifier, p1, content)

            25 -> com.calvitra.android.visaUnlock.FaqSection(B0.e_2.i0(changed or 1), defaultFlags, modifier, p1, content)
            26 -> PostCheckoutScaffold(B0.e_2.i0(changed or 1), defaultFlags, modifier, p1, content)
            27 -> UiHelpers.ActionButton(B0.e_2.i0(changed or 1), defaultFlags, modifier, p1, content)
            // Kind 28 is the last named case. A negative kind or one above 28 reaches the else
            // branch.
            28 -> ScreenHelpers.BackButton(B0.e_2.i0(changed or 1), defaultFlags, modifier, p1, content)
            else -> IconScreens.ClickableIcon(B0.e_2.i0(changed or 1), defaultFlags, modifier, p1, content)
        }
    }
}
