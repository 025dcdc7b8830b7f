/*
 * Renders one piece of UI, picked by an integer kind, from an object that can stand in for a
 * composable lambda. The caller fixes the modifier and the kind when it builds the object. Each
 * call to invoke then switches on kind and passes that same modifier to the chosen composable, so
 * the instance acts like a stored block that calls one composable with that modifier.
 */
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.screens.CountryOfResidenceLabel
import app.screens.RbiComplianceNote
import app.ui.support2.ComposeScreenHelpers
import app.ui.visa.VisaScreens
import app.ui.visa2.VisaStatusUi
import app.compose3.TravelInfoText
import app.compose3.TripDaysLabel
import app.compose.screens2.ComposeScreens
import app.docs.CardFormScreen
import app.compose.util.ScreenUtils
import app.util.CommonUtils
import app.ui.screens.ComposeScreens as ScreensComposeScreens
import app.ui6.UiUtils
import common.CommonUtilsKt
import buttons.ButtonGroupsKt

class PickupScreenContent(
    private val modifier2: Modifier,
    private val kind: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Cases 0 to 28 each map to one composable; any other value, including negatives and 29 or
        // more, falls through to MatchStatusRow, so an unknown kind still renders something
        // instead of failing.
        when (kind) {
            0 -> PickupScreens.PassportPickupHint(modifier2)
            1 -> VisaStatusUi.SectionDivider(modifier2)
            2 -> CommonUtils.OrDivider(modifier2)
            3 -> ScreenUtils.Separator(modifier2)
            4 -> TravelInfoText(modifier2)
            5 -> TripDaysLabel(modifier2)
            6 -> ComposeScreens.EmailTextField(modifier2)
            7 -> CardFormScreen.ForexLoadPrompt(modifier2)
            8 -> ScreensComposeScreens.BankTransferIcon(modifier2)
            9 -> RbiComplianceNote(modifier2)
            10 -> VisaScreens.CountryPassportPrompt(modifier2)
            11 -> ComposeScreenHelpers.showIncorrectOtpError(modifier2)
            12 -> ComposeScreenHelpers.showVerificationCodeSent(modifier2)
            13 -> ComposeScreenHelpers.showOtpVerificationTitle(modifier2)
            14 -> ButtonGroupsKt.PrimaryActions(modifier2)
            15 -> ButtonGroupsKt.SecondaryActions(modifier2)
            16 -> ButtonGroupsKt.TertiaryActions(modifier2)
            17 -> CommonUtilsKt.FullWidthDivider(modifier2)
            18 -> CardFormScreen.ImageCarousel(modifier2)
            19 -> ScreensComposeScreens.OrDivider(modifier2)
            20 -> ScreensComposeScreens.TermsText(modifier2)
            21 -> ScreensComposeScreens.GetVisasHeader(modifier2)
            22 -> CountryOfResidenceLabel(modifier2)
            23 -> CommonUtils.StyledText(modifier2)
            24 -> CommonUtils.ThemedContent(modifier2)
            25 -> UiUtils.AddTravellerHint(modifier2)
            26 -> UiUtils.DrawableIcon(modifier2)
            27 -> UiUtils.LoadingPlaceholders(modifier2)
            28 -> android.support.v4.media.session.b_2.l(modifier2)
            else -> VisaScreens.MatchStatusRow(modifier2)
        }
    }
}
