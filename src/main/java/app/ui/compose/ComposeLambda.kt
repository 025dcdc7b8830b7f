/*
 * Packs a composable call into one object that can be stored and run later as a Function2 of
 * Composer and Int. Each instance captures up to four arguments in the slots p1 to p4, two integer
 * masks and a kind code. invoke switches on kind, casts the slots back to the parameter types of
 * one of twenty-nine numbered targets or the fallback, and calls that target with the composer and
 * the stored masks. Three constructors fix the kind themselves and two take it from the caller, so
 * whoever builds an instance must put each argument in the slot that kind reads. Every field is a
 * val, so repeated invokes pass the same arguments each time.
 */
package app.ui.compose

import M1.*
import N0.*
import B0.*
import shared.SharedComposables
import app.payment.PaymentMethod
import app.residence.ResidenceHelpers
import app.buttons.ActionButton
import app.profile.MaritalStatusSheet
import app.address.AddressUtils
import app.checkout.models.Country
import app.checkout.models.Currency2
import app.checkout.models.Gender
import app.checkout.models.MaritalStatus
import app.pdf.ui.PdfPage
import app.pdf.ui.PdfViewerState
import app.contacts.search.SearchField
import app.ui.travel.TravelerInfo
import app.ui.travel.VisaStatusClickListeners
import app.ui.travel.VisaStatusInfo
import app.form.field.Labeled
import app.calendar2.CalendarUi
import app.calendar2.DateSelection
import app.dalverio.WarRoomPerson
import app.compose.screens2.ComposeScreens
import app.ui.visa.VisaScreens
import app.docs.CardFormScreen
import app.util3.AppHelpers
import app.travel.ui2.ValraRoDateRsUiState
import app.bottomsheet.BottomSheetController
import app.ui6.UiUtils
import app.model.CoTraveler
import app.model.PickupAddress
import app.screens.AddressEntryForm
import app.ui.visa2.VisaStatusUi
import app.ui.support2.ComposeScreenHelpers
import app.compose3.ComposeHelpers
import app.compose3.ShareSheet
import app.compose3.InviteStatusSections
import app.compose3.PaymentMethodButtons
import valraro.ui.LocationType
import androidx.compose.runtime.Composer
import com.calvitra.android.auth.ui.email.update.UpdateEmailViewModel
import com.calvitra.android.domain.model.VisaApplication
import com.google.android.gms.maps.model.LatLng
import java.time.LocalDate
import kotlin.jvm.internal.Lambda

/**
 * Extends Lambda with arity 2, since each constructor passes 2 to super, and implements Function2,
 * so an instance can be handed wherever a two-argument content block of Composer and Int is
 * expected.
 */
class ComposeLambda : Lambda<Unit>, Function2<Composer, Int, Unit> {
    /**
     * Selects the branch of invoke. Values 0 to 28 each have their own branch; every other value,
     * including the 29 set by the constructor that takes M1.A_2 first, runs
     * ResidenceHelpers.DeadlineProgressBar.
     */
    val kind: Int
    /**
     * The four argument slots are typed Any? because their meaning depends on kind: for kind 17,
     * p1 to p3 are Strings, and for kind 10, p1 is a Map. invoke does the casts.
     */
    val p1: Any?
    val p2: Any?
    val p3: Any?
    val p4: Any?
    val changed: Int
    /**
     * changed and default are stored at construction and forwarded to the target on every invoke.
     * changed has its lowest bit set first (changed or 1); default is passed as it is.
     */
    val default: Int

    /**
     * Fixes kind to 8, matching the BottomSheetHost branch. That branch reads p1 as the
     * BottomSheetController, p2 as the N0.p_2 value, p3 as a Function0 and p4 as content, and the
     * parameter order here is also the call order there.
     */
    constructor(p1: BottomSheetController, p2: N0.p_2, p3: Function0<Unit>, p4: Function2<Composer, Int, Unit>, changed: Int, default: Int) : super(2) {
        this.kind = 8
        this.p1 = p1
        this.p2 = p2
        this.p3 = p3
        this.p4 = p4
        this.changed = changed
        this.default = default
    }

    /**
     * Fixes kind to 29, which has no branch of its own and so reaches the else case. That case
     * calls DeadlineProgressBar with p1, p3, p2, p4, the same order as the parameters here, so
     * M1.A_2 comes first.
     */
    constructor(p1: M1.A_2, p3: Function0<Unit>, p2: N0.p_2, p4: Function1<Any?, Unit>, changed: Int, default: Int) : super(2) {
        this.kind = 29
        this.p1 = p1
        this.p3 = p3
        this.p2 = p2
        this.p4 = p4
        this.changed = changed
        this.default = default
    }

    /**
     * Fixes kind to 20. PaymentMethodButtons takes the PaymentMethod first and the N0.p_2 value
     * last, so the parameters are listed p1, p3, p4, p2 to mirror that call.
     */
    constructor(p1: PaymentMethod, p3: Function0<Unit>, p4: Function0<Unit>, p2: N0.p_2, changed: Int, default: Int) : super(2) {
        this.kind = 20
        this.p1 = p1
        this.p3 = p3
        this.p4 = p4
        this.p2 = p2
        this.changed = changed
        this.default = default
    }

    /**
     * General constructor for kinds whose target takes the slots in p2, p1, p3, p4 order, such as
     * 28, 22 or 0. The caller supplies kind and must give each slot the type that branch casts it
     * to.
     */
    constructor(p2: Any?, p1: Any?, p3: Any?, p4: Any?, changed: Int, default: Int, kind: Int) : super(2) {
        this.kind = kind
        this.p2 = p2
        this.p1 = p1
        this.p3 = p3
        this.p4 = p4
        this.changed = changed
        this.default = default
    }

    /**
     * Variant for branches that pass p4 before p3, as kinds 23, 21, 16, 15, 14, 7, 6, 2 and 1 do.
     * The declared types require p4 to be a Function1 and p3 some Function; each branch then casts
     * p3 further to Function0 or, for kinds 23 and 2, Function1.
     */
    constructor(p2: Any?, p1: Any?, p4: Function1<Any?, Unit>, p3: Function<*>, changed: Int, default: Int, kind: Int) : super(2) {
        this.kind = kind
        this.p2 = p2
        this.p1 = p1
        this.p4 = p4
        this.p3 = p3
        this.changed = changed
        this.default = default
    }

    // Re-invokes the composable selected by kind with the captured arguments.
    override fun invoke(composer: Composer, changed: Int) {
        // The casts are not checked at compile time. A slot holding the wrong class throws
        // ClassCastException here rather than at construction. Generic arguments such as List<*>
        // or Function1<Any?, Unit> are erased, so only the raw class is checked, and a wrong
        // element or parameter type shows up later inside the target.
        when (kind) {
            // Every branch passes B0.e_2.i0 of the stored changed with bit 0 set: a stored changed
            // of 6 gives 7, and 7 stays 7. In kind 28, p1 and p3 are both Sets, and p4 is the
            // callback.
            28 -> {
                AppHelpers.SelectionList(
                    this.p2 as N0.p_2,
                    this.p1 as Set<*>,
                    this.p3 as Set<*>,
                    this.p4 as Function1<Any?, Unit>,
                    composer,
                    B0.e_2.i0(this.changed or 1),
                    this.default
                )
            }

            27 -> {
                ComposeScreenHelpers.DualActionRow(
                    this.p2 as N0.p_2,
                    this.p1 as Function0<Unit>,
                    this.p3 as Function0<Unit>,
                    this.p4 as Function0<Unit>,
                    composer,
                    B0.e_2.i0(this.changed or 1),
                    this.default
                )
            }

            26 -> {
                AddressUtils.PersonCard(
                    this.p2 as N0.p_2,
                    this.p1 as WarRoomPerson,
                    this.p3 as Function0<Unit>,
                    this.p4 as Function0<Unit>,
                    composer,
                    B0.e_2.i0(this.changed or 1),
                    this.default
                )
            }

            25 -> {
                SharedComposables.AmountCard(
                    this.p2 as N0.p_2,
                    this.p1 as String,
                    this.p3 as String,
                    this.p4 as Function2<Composer, Int, Unit>,
                    composer,
                    B0.e_2.i0(this.changed or 1),
                    this.default
                )
            }

            24 -> {
                CardFormScreen.VisaStatusSection(
                    this.p2 as N0.p_2,
                    this.p1 as VisaStatusInfo,
                    this.p3 as VisaStatusClickListeners,
                    this.p4 as Function2<Composer, Int, Unit>,
                    composer,
                    B0.e_2.i0(this.changed or 1),
                    this.default
                )
            }

            // Kind 23 takes both callbacks as Function1 and passes p4 third and p3 fourth. The
            // callback meant for the third parameter therefore belongs in p4.
            23 -> {
                ComposeScreens.TravelerDocumentRow(
                    this.p2 as N0.p_2,
                    this.p1 as TravelerInfo,
                    this.p4 as Function1<Any?, Unit>,
                    this.p3 as Function1<Any?, Unit>,
                    composer,
                    B0.e_2.i0(this.changed or 1),
                    this.default
                )
            }

            22 -> {
                InviteStatusSections(
                    this.p2 as N0.p_2,
                    this.p1 as List<*>,
                    this.p3 as List<*>,
                    this.p4 as List<*>,
                    composer,
                    B0.e_2.i0(this.changed or 1),
                    this.default
                )
            }

            21 -> {
                SearchField(
                    this.p2 as N0.p_2,
                    this.p1 as String,
                    this.p4 as Function1<Any?, Unit>,
                    this.p3 as Function0<Unit>,
                    composer,
                    B0.e_2.i0(this.changed or 1),
                    this.default
                )
            }

            // Kind 20 passes p1 first and p2 last, the order fixed by the PaymentMethod
            // constructor.
            20 -> {
                PaymentMethodButtons(
                    this.p1 as PaymentMethod,
                    this.p3 as Function0<Unit>,
                    this.p4 as Function0<Unit>,
                    this.p2 as N0.p_2,
                    composer,
                    B0.e_2.i0(this.changed or 1),
                    this.default
                )
            }

            19 -> {
                CalendarUi.MonthCalendar(
                    this.p2 as N0.p_2,
                    this.p1 as LocalDate,
                    this.p3 as DateSelection,
                    this.p4 as Function2<LocalDate, LocalDate?, Unit>,
                    composer,
                    B0.e_2.i0(this.changed or 1),
                    this.default
                )
            }

            // In kinds 18 and 17, p2 is a String rather than the N0.p_2 value most branches read
            // from that slot. The same slot carries different types across kinds.
            18 -> {
                AppHelpers.VisaStatusContent(
                    this.p2 as String,
                    this.p1 as String,
                    this.p3 as VisaStatusClickListeners,
                    this.p4 as Function0<Unit>,
                    composer,
                    B0.e_2.i0(this.changed or 1),
                    this.default
                )
            }

            17 -> {
                ShareSheet(
                    this.p2 as String,
                    this.p1 as String,
                    this.p3 as String,
                    this.p4 as Function0<Unit>,
                    composer,
                    B0.e_2.i0(this.changed or 1),
                    this.default
                )
            }

            16 -> {
                ComposeHelpers.OptionPicker(
                    this.p2 as List<*>,
                    this.p1 as Labeled,
                    this.p4 as Function1<Any?, Unit>,
                    this.p3 as Function0<Unit>,
                    composer,
                    B0.e_2.i0(this.changed or 1),
                    this.default
                )
            }

            15 -> {
                MaritalStatusSheet(
                    this.p2 as List<*>,
                    this.p1 as MaritalStatus,
                    this.p4 as Function1<Any?, Unit>,
                    this.p3 as Function0<Unit>,
                    composer,
                    B0.e_2.i0(this.changed or 1),
                    this.default
                )
            }

            14 -> {
                AppHelpers.GenderPicker(
                    this.p2 as List<*>,
                    this.p1 as Gender,
                    this.p4 as Function1<Any?, Unit>,
                    this.p3 as Function0<Unit>,
                    composer,
                    B0.e_2.i0(this.changed or 1),
                    this.default
                )
            }

            13 -> {
                VisaScreens.ZoomableVisaImage(
                    this.p2 as N0.p_2,
                    this.p1 as PdfPage,
                    this.p3 as String,
                    this.p4 as Function1<Any?, Unit>,
                    composer,
                    B0.e_2.i0(this.changed or 1),
                    this.default
                )
            }

            12 -> {
                com.bumptech.glide.d_2.m(
                    this.p2 as N0.p_2,
                    this.p1 as List<*>,
                    this.p3 as PdfViewerState,
                    this.p4 as Function1<Any?, Unit>,
                    composer,
                    B0.e_2.i0(this.changed or 1),
                    this.default
                )
            }

            // Kind 11 reads M1.A_2 from p2, while kind 29 reads the same type from p1. Instances
            // holding the same type of argument can therefore need different slot layouts.
            11 -> {
                M1.l.a(
                    this.p2 as M1.A_2,
                    this.p1 as Function0<Unit>,
                    this.p3 as M1.B_2,
                    this.p4 as Function2<Composer, Int, Unit>,
                    composer,
                    B0.e_2.i0(this.changed or 1),
                    this.default
                )
            }

            10 -> {
                UiUtils.TravelerPager(
                    this.p2 as N0.p_2,
                    this.p1 as Map<*, *>,
                    this.p3 as List<*>,
                    this.p4 as Function1<Any?, Unit>,
                    composer,
                    B0.e_2.i0(this.changed or 1),
                    this.default
                )
            }

            9 -> {
                UiUtils.TravelerRow(
                    this.p2 as N0.p_2,
                    this.p1 as CoTraveler,
                    this.p3 as String,
                    this.p4 as Function0<Unit>,
                    composer,
                    B0.e_2.i0(this.changed or 1),
                    this.default
                )
            }

            // Kind 8 is built by the constructor that fixes it, which places the
            // BottomSheetController in p1 and passes it first here.
            8 -> {
                AppHelpers.BottomSheetHost(
                    this.p1 as BottomSheetController,
                    this.p2 as N0.p_2,
                    this.p3 as Function0<Unit>,
                    this.p4 as Function2<Composer, Int, Unit>,
                    composer,
                    B0.e_2.i0(this.changed or 1),
                    this.default
                )
            }

            7 -> {
                ActionButton.showCurrencyOptions(
                    this.p2 as List<*>,
                    this.p1 as Currency2,
                    this.p4 as Function1<Any?, Unit>,
                    this.p3 as Function0<Unit>,
                    composer,
                    B0.e_2.i0(this.changed or 1),
                    this.default
                )
            }

            6 -> {
                VisaScreens.PickupDateContent(
                    this.p2 as N0.p_2,
                    this.p1 as ValraRoDateRsUiState,
                    this.p4 as Function1<Any?, Unit>,
                    this.p3 as Function0<Unit>,
                    composer,
                    B0.e_2.i0(this.changed or 1),
                    this.default
                )
            }

            5 -> {
                CardFormScreen.CurrencyDropdown(
                    this.p2 as N0.p_2,
                    this.p1 as List<*>,
                    this.p3 as Currency2,
                    this.p4 as Function1<Any?, Unit>,
                    composer,
                    B0.e_2.i0(this.changed or 1),
                    this.default
                )
            }

            // Kind 4 expects an UpdateEmailViewModel in p2, followed by three callbacks; the last
            // one is a Function1 taken from p4.
            4 -> {
                ComposeScreens.UpdateEmailScreen(
                    this.p2 as UpdateEmailViewModel,
                    this.p1 as Function0<Unit>,
                    this.p3 as Function0<Unit>,
                    this.p4 as Function1<Any?, Unit>,
                    composer,
                    B0.e_2.i0(this.changed or 1),
                    this.default
                )
            }

            3 -> {
                VisaStatusUi.PrimaryButtonRow(
                    this.p2 as N0.p_2,
                    this.p1 as VisaApplication,
                    this.p3 as Function0<Unit>,
                    this.p4 as Function2<Composer, Int, Unit>,
                    composer,
                    B0.e_2.i0(this.changed or 1),
                    this.default
                )
            }

            2 -> {
                com.bumptech.glide.c_2.e(
                    this.p2 as N0.p_2,
                    this.p1 as Country,
                    this.p4 as Function1<Any?, Unit>,
                    this.p3 as Function1<Any?, Unit>,
                    composer,
                    B0.e_2.i0(this.changed or 1),
                    this.default
                )
            }

            1 -> {
                AddressEntryForm(
                    this.p2 as N0.p_2,
                    this.p1 as PickupAddress,
                    this.p4 as Function1<Any?, Unit>,
                    this.p3 as Function0<Unit>,
                    composer,
                    B0.e_2.i0(this.changed or 1),
                    this.default
                )
            }

            // Kind 0 is the last numbered branch. Any kind above 28 or below 0 skips every case
            // and reaches the else branch below.
            0 -> {
                PickupLocationMap(
                    this.p2 as N0.p_2,
                    this.p1 as LocationType,
                    this.p3 as LatLng,
                    this.p4 as Function1<Any?, Unit>,
                    composer,
                    B0.e_2.i0(this.changed or 1),
                    this.default
                )
            }

            else -> ResidenceHelpers.DeadlineProgressBar(
                this.p1 as M1.A_2,
                this.p3 as Function0<Unit>,
                this.p2 as N0.p_2,
                this.p4 as Function1<Any?, Unit>,
                composer,
                B0.e_2.i0(this.changed or 1),
                this.default
            )
        }
    }
}
