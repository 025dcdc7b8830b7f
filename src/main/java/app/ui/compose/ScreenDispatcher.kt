/*
 * Re-runs one of twenty-nine composables from a single Function2 object that holds two arguments,
 * a changed mask, a default mask and an index. Every call to invoke follows the same path. It sets
 * bit 0 of the stored changed mask and passes it through ChangedFlags.updateChangedFlags. It then
 * casts the two stored arguments to the chosen composable's parameter types and calls that
 * composable with the supplied composer, the resulting flags and the stored default mask. Whoever
 * builds an instance must pair the index with arguments of the matching types, because nothing
 * checks this before the casts.
 */
package app.ui.compose

import app.predicate.*
import androidx.compose.runtime.Composer
import app.actions.ActionsRow
import app.address.AddressUtils
import forex.model.Breakup
import app.bank.model.Charge
import app.bank.model.CompetitionRate
import app.quamevik.CompareRatesSuccess
import app.quamevik.CompetitionRateItem
import app.quamevik.GlobalHeader
import app.compose.ChangedFlags
import app.ui.compose3.ComposeUtils
import app.credits.balance.BalanceSuccess
import app.docs.LabeledValueRow
import app.docs.PersonalDetails
import app.docs.showPaymentItem
import app.extradetails.ExtraDetailsScreen
import app.form.field.TextInputField
import app.forex.host.ForexHostScreen
import app.gift.ui.CountryEntry
import app.gift.ui.PlaceItem
import app.itinerary.ActionButton
import app.model.InviteInfo
import app.model.Passport
import app.payment.PaymentSheetResult
import app.pdf.ui.BoundBox
import app.pdf.ui.PdfSuccessResult
import app.predicate.Modifier2
import app.referral.TrackReferralScreen
import app.referral.TravellerContactRow
import app.screens.PaymentMethodEditHeader
import app.screens.VideoKycRoute
import app.ui.visa.VisaScreens
import app.ui.visa2.VisaStatusUi
import app.ui6.UiUtils
import app.util.CommonUtils
import app.util3.AppHelpers
import app.visa.VisaApplicationActions
import com.calvitra.android.application.valraRo.ValraRoAddressViewModel
import com.calvitra.android.application.extraDetails.ExtraDetailsViewModel
import com.calvitra.android.application.flightHotel.manual.UploadItineraryViewModel
import com.calvitra.android.application.host.VisaApplicationViewModel
import com.calvitra.android.application.belvoTo.info.BelvoToInfoViewModel
import com.calvitra.android.credits.ui.CreditBalanceViewModel
import com.calvitra.android.forex.ui.host.ForexHostViewModel
import com.calvitra.android.forex.ui.kyc.VideoKycViewModel
import com.calvitra.android.referral.ReferralHostViewModel
import com.calvitra.android.referral.referee.ClaimFreeVisaViewModel
import com.calvitra.android.referral.track.TrackReferralViewModel
import com.calvitra.android.application.belvoTo.capture.BelvoToVisaViewModel
import com.calvitra.android.viewVisa.ViewVisaViewModel
import com.calvitra.android.visaStatus.afc.packaging.SendPassportGuideViewModel
import com.calvitra.android.visaStatus.warRoom.syviVia.SyviViaViewModel
import com.calvitra.android.visaStatus.warRoom.warZone.WarZoneViewModel
import com.bumptech.glide.ComposeScreens
import com.bumptech.glide.PaymentUiUtils
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel

/**
 * Restart lambda shared by several composables: [index] selects which composable is
 * re-invoked with the captured arguments, the composer and the stored change/default flags.
 */
class ScreenDispatcher(
    val arg1: Any?,
    val arg2: Any?,
    val changed: Int,
    val default: Int,
    val index: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Uses the composer passed in at call time rather than one captured at construction, so one
     * instance can be invoked again with whichever composer is current. The stored fields are
     * vals, so every invocation sends the same arguments and masks.
     */
    override fun invoke(composer: Composer, force: Int) {
        // Indexes 0 to 28 each select one composable, and any other value, negative or 29 and up,
        // falls to the else branch. Most branches take either a view model plus a callback for
        // whole screens, or a Modifier2 plus a data model for smaller items. Branches 12, 13, 15
        // and 16 differ in argument order or nullability.
        when (index) {
            0 -> {
                // The expression changed or 1 sets only the lowest bit. A stored mask of 4 becomes
                // 5, and a mask of 5 stays 5, before updateChangedFlags sees it. Every branch
                // repeats this step on the same input, so the flags differ only by which
                // composable receives them.
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                // The cast to () -> Unit checks only that arg2 is a Function0 at runtime, because
                // parameter and return types are erased. Both casts here are non-null, so a null
                // arg1 or arg2 throws before the screen is called.
                @Suppress("UNCHECKED_CAST")
                PickupScreens.PickupAddressScreen(
                    arg1 as ValraRoAddressViewModel, arg2 as (() -> Unit), composer, flags, default
                )
            }

            1 -> {
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                // The cast to (String?) -> Unit checks only for a Function1, so a one-argument
                // lambda expecting another type passes here and can fail only when the screen
                // calls it with a String or null.
                @Suppress("UNCHECKED_CAST")
                VisaScreens.BelvoToVisaScreen(
                    arg1 as BelvoToVisaViewModel, arg2 as ((String?) -> Unit), composer, flags, default
                )
            }

            2 -> {
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                // Order is Modifier2 then CompareRatesSuccess. The same shape repeats for indexes
                // 3, 7, 8, 10, 11, 18, 21, 22 and 26, each with its own model type.
                @Suppress("UNCHECKED_CAST")
                GlobalHeader(
                    arg1 as Modifier2, arg2 as CompareRatesSuccess, composer, flags, default
                )
            }

            3 -> {
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                // Worked case: index 3 with a Modifier2 and a CompetitionRate, stored changed 4
                // and default 0, calls CompetitionRateItem with flags from updateChangedFlags(5)
                // and default 0.
                @Suppress("UNCHECKED_CAST")
                CompetitionRateItem(arg1 as Modifier2, arg2 as CompetitionRate, composer, flags, default)
            }

            4 -> {
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                @Suppress("UNCHECKED_CAST")
                ComposeUtils.BelvoToInfoScreen(
                    arg1 as BelvoToInfoViewModel, arg2 as (() -> Unit), composer, flags, default
                )
            }

            5 -> {
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                @Suppress("UNCHECKED_CAST")
                ForexHostScreen(
                    arg1 as ForexHostViewModel, arg2 as (() -> Unit), composer, flags, default
                )
            }

            6 -> {
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                @Suppress("UNCHECKED_CAST")
                VideoKycRoute(
                    arg1 as VideoKycViewModel, arg2 as (() -> Unit), composer, flags, default
                )
            }

            7 -> {
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                @Suppress("UNCHECKED_CAST")
                showPaymentItem(
                    arg1 as Modifier2, arg2 as Charge, composer, flags, default
                )
            }

            8 -> {
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                @Suppress("UNCHECKED_CAST")
                LabeledValueRow(arg1 as Modifier2, arg2 as Breakup, composer, flags, default)
            }

            9 -> {
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                @Suppress("UNCHECKED_CAST")
                PaymentUiUtils.ViewVisaScreen(
                    arg1 as ViewVisaViewModel, arg2 as (() -> Unit), composer, flags, default
                )
            }

            10 -> {
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                // Index 9 and this index both call into PaymentUiUtils but take different argument
                // shapes. Swapping the two indexes on an instance makes the first cast throw.
                @Suppress("UNCHECKED_CAST")
                PaymentUiUtils.ViewVisaSelectionContent(
                    arg1 as Modifier2, arg2 as PdfSuccessResult, composer, flags, default
                )
            }

            11 -> {
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                @Suppress("UNCHECKED_CAST")
                VisaScreens.VisaInfoCard(
                    arg1 as Modifier2, arg2 as BoundBox, composer, flags, default
                )
            }

            12 -> {
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                // Unlike the other item branches, the Modifier2 comes second here and
                // VisaApplicationActions first. An instance built in the usual modifier-first
                // order fails on the first cast.
                @Suppress("UNCHECKED_CAST")
                ActionsRow(
                    arg1 as VisaApplicationActions, arg2 as Modifier2, composer, flags, default
                )
            }

            13 -> {
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                // Passport? accepts null, so this branch runs with arg2 null. arg1 must still be a
                // non-null Modifier2.
                @Suppress("UNCHECKED_CAST")
                PersonalDetails(arg1 as Modifier2, arg2 as Passport?, composer, flags, default)
            }

            14 -> {
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                @Suppress("UNCHECKED_CAST")
                ComposeUtils.ReferralScreen(
                    arg1 as ReferralHostViewModel, arg2 as (() -> Unit), composer, flags, default
                )
            }

            15 -> {
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                // The first argument is a BaseSheetViewModel from the Stripe payment sheet
                // library. The Modifier2? cast lets arg2 be null.
                @Suppress("UNCHECKED_CAST")
                UiUtils.SheetContent(
                    arg1 as BaseSheetViewModel, arg2 as Modifier2?, composer, flags, default
                )
            }

            16 -> {
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                // Both casts are nullable, so this is the only branch in which null for both
                // arguments passes the casts.
                @Suppress("UNCHECKED_CAST")
                PaymentMethodEditHeader(
                    arg1 as PaymentSheetResult?, arg2 as Modifier2?, composer, flags, default
                )
            }

            17 -> {
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                // Indexes 17 and 27 both call into VisaStatusUi with a view model and a
                // no-argument callback.
                @Suppress("UNCHECKED_CAST")
                VisaStatusUi.SendPassportGuideScreen(
                    arg1 as SendPassportGuideViewModel, arg2 as (() -> Unit), composer, flags, default
                )
            }

            18 -> {
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                @Suppress("UNCHECKED_CAST")
                PlaceItem(
                    arg1 as Modifier2, arg2 as CountryEntry, composer, flags, default
                )
            }

            19 -> {
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                @Suppress("UNCHECKED_CAST")
                ComposeScreens.ClaimFreeVisaScreen(
                    arg1 as ClaimFreeVisaViewModel, arg2 as (() -> Unit), composer, flags, default
                )
            }

            20 -> {
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                // Indexes 20 and 21 pair a screen and a content item from AppHelpers. Index 20
                // takes the view model and callback, and index 21 takes a Modifier2 and a
                // BalanceSuccess.
                @Suppress("UNCHECKED_CAST")
                AppHelpers.CreditBalanceScreen(
                    arg1 as CreditBalanceViewModel, arg2 as (() -> Unit), composer, flags, default
                )
            }

            21 -> {
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                @Suppress("UNCHECKED_CAST")
                AppHelpers.DetailsContent(
                    arg1 as Modifier2, arg2 as BalanceSuccess, composer, flags, default
                )
            }

            22 -> {
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                @Suppress("UNCHECKED_CAST")
                TravellerContactRow(
                    arg1 as Modifier2, arg2 as InviteInfo, composer, flags, default
                )
            }

            23 -> {
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                @Suppress("UNCHECKED_CAST")
                TrackReferralScreen(
                    arg1 as TrackReferralViewModel, arg2 as (() -> Unit), composer, flags, default
                )
            }

            24 -> {
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                @Suppress("UNCHECKED_CAST")
                VisaScreens.SyviViaScreen(
                    arg1 as SyviViaViewModel, arg2 as (() -> Unit), composer, flags, default
                )
            }

            25 -> {
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                @Suppress("UNCHECKED_CAST")
                ExtraDetailsScreen(
                    arg1 as ExtraDetailsViewModel, arg2 as (() -> Unit), composer, flags, default
                )
            }

            26 -> {
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                // TextInputCard lives in AddressUtils but follows the Modifier2-plus-model shape,
                // here with a TextInputField.
                @Suppress("UNCHECKED_CAST")
                AddressUtils.TextInputCard(
                    arg1 as Modifier2, arg2 as TextInputField, composer, flags, default
                )
            }

            27 -> {
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                @Suppress("UNCHECKED_CAST")
                VisaStatusUi.WarZoneScreen(
                    arg1 as WarZoneViewModel, arg2 as (() -> Unit), composer, flags, default
                )
            }

            28 -> {
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                // Index 28 is the last explicit case. Adding a composable means picking an unused
                // index here, not reusing 29, which the else branch currently absorbs.
                @Suppress("UNCHECKED_CAST")
                ActionButton.UploadItineraryScreen(
                    arg1 as UploadItineraryViewModel, arg2 as (() -> Unit), composer, flags, default
                )
            }

            else -> {
                // Reached for every index not matched above, for example 29 or -1. Its casts then
                // need a VisaApplicationViewModel and a Function0, so a stray index carrying other
                // argument types throws ClassCastException rather than drawing anything.
                val flags = ChangedFlags.updateChangedFlags(changed or 1)
                // As in the numbered branches, the default mask goes to the composable unchanged;
                // only the changed mask gets bit 0 set.
                @Suppress("UNCHECKED_CAST")
                CommonUtils.VisaApplicationScreen(
                    arg1 as VisaApplicationViewModel, arg2 as (() -> Unit), composer, flags, default
                )
            }
        }
    }
}
