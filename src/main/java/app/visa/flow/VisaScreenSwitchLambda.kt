/*
 * Stores four untyped values plus flags and an opcode; on invoke it casts the values to one
 * composable's parameter types and calls that composable with the composer. Opcodes 0 through 28
 * each name a call, and every other value, negatives included, reaches PhotoSection in the else
 * branch. The flags passed on are the stored changedFlags with the low bit set, run through
 * updateChangedFlags, and defaultFlags goes as the last argument to every target.
 */
package app.visa.flow

import android.net.Uri
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composer
import app.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import app.address.AddressInfo
import app.applicants.ApplicantsCard
import app.applicants.ApplicantsCardState
import app.apptcentre.ApptCentre
import app.chatsdk.ApplicationStep
import app.chatsdk.ScreenContentData
import com.calvitra.android.application.checkout.CheckoutSuccessState
import app.core.TalteToRow
import app.checkout.models.Country
import app.employee.EmployeeInfo
import app.explore.detail.CountryDetailScreen
import app.map.LocationMap
import app.map.model.MapLocation
import app.passport.model.PassportInfo
import app.photo.model.PhotoSectionState
import app.photograph.PhotoGraphState
import app.explore.ResumeApplInfo
import app.resume.card.ResumeCard
import app.resume.card.ResumeCardScope
import app.resume.card.ResumeCardState
import app.resume.card.ResumeCardStyle
import app.steps.StepItems
import app.trip.TripDayState
import app.ui.cards.EmployeeCard
import app.ui.cards.PassportSection
import app.ui.content.ScreenContent
import app.ui.dates.TripDatesSection
import app.ui.dates.TripDatesStyle
import app.ui.sections.ApplicationStatusCard
import app.ui.sections.ApptCentreSection
import app.ui.sections.CountryPickerSheet
import app.ui.sections.DatePickerSection
import app.ui.sections.InfoCard
import app.ui.sections.PhotoSection
import app.ui.sections.TextButton
import app.ui.steps.StepScreenSection
import app.ui.summary.SummaryRowScope
import app.ui.summary.SummaryRowState
import app.ui.summary.SummaryRowStyle
import app.uploaddoc.SpacerRow
import app.uploaddoc.UploadDocScreen
import app.uploaddoc.state.UploadDocState
import app.visa.details.ApplicationDetails
import com.calvitra.android.application.checkout.CheckoutUiState
import com.calvitra.android.application.checkout.ContactSection
import com.calvitra.android.application.checkout.IconRow
import com.calvitra.android.application.checkout.VisaCardItem
import com.calvitra.android.application.host.VisaApplicationViewModel
import com.calvitra.android.explore.ui.detail.CountryDetailViewModel
import com.google.android.gms.maps.model.LatLng
import java.time.LocalDate

/**
 * Nothing is checked at construction; a value of the wrong type for its opcode fails only when
 * invoke casts it. When the fourth argument's static type is a function type, Kotlin picks the
 * secondary constructor as the more specific overload. The first two arguments are then stored
 * swapped: passing (a, b, c, f) stores arg0 = b and arg1 = a.
 */
class VisaScreenSwitchLambda(
    val arg0: Any?,
    val arg1: Any?,
    val arg2: Any?,
    val arg3: Any?,
    val changedFlags: Int,
    val defaultFlags: Int,
    val opcode: Int,
) : Function2<Composer, Int, Unit> {

    // Takes its first two values in the opposite order.
    constructor(
        arg1: Any?,
        arg0: Any?,
        arg2: Any?,
        arg3: Function<*>,
        changedFlags: Int,
        defaultFlags: Int,
        opcode: Int,
    ) : this(arg0, arg1, arg2, arg3, changedFlags, defaultFlags, opcode)

    override fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        val changedFlags2 = updateChangedFlags(changedFlags or 1)
        val argA1 = defaultFlags

        // Each as cast throws if the value has another type, and casting null to a non-null type
        // throws too. Generic casts such as List<ApplicationStep> or Function1<Any?, Unit> check
        // only the raw type, so a wrong element or parameter type is not caught here.
        when (opcode) {
            // ApplicationStep here is the app.chatsdk type, not the app.checkout.models type that
            // VisaFlowCoordinator works with.
            0 -> StepIndicator(
                arg0 as Modifier,
                arg1 as List<ApplicationStep>,
                arg2 as List<ApplicationStep>,
                arg3 as CheckoutStep,
                composer,
                changedFlags2,
                argA1,
            )
            // Cases that read arg0 first, like this one, need the Modifier stored in arg0. If the
            // secondary constructor was used, the caller has to pass the Modifier second.
            1 -> ApplicationDetails(
                arg0 as Modifier,
                arg1 as VisaSuccessState,
                arg2 as VisaApplicationViewModel,
                arg3 as Function0<Unit>,
                composer,
                changedFlags2,
                argA1,
            )
            2 -> TalteToRow(
                arg0 as Modifier,
                arg1 as LocalDate,
                arg2 as LocalDate,
                arg3 as Function0<Unit>,
                composer,
                changedFlags2,
                argA1,
            )
            3 -> ContactSection(
                arg0 as Modifier,
                arg1 as String,
                arg2 as String,
                arg3 as Function0<Unit>,
                composer,
                changedFlags2,
                argA1,
            )
            4 -> IconRow(
                arg0 as Modifier,
                arg1 as String,
                arg2 as Country,
                arg3 as String,
                composer,
                changedFlags2,
                argA1,
            )
            // Both state slots need their own types; arg3 is checked only as a Function1, whatever
            // its parameter type.
            5 -> VisaCardItem(
                arg0 as Modifier,
                arg1 as CheckoutSuccessState,
                arg2 as CheckoutUiState,
                arg3 as Function1<Any?, Unit>,
                composer,
                changedFlags2,
                argA1,
            )
            6 -> com.bumptech.glide.c_2.u(
                arg0 as Modifier,
                arg1 as List<Any?>,
                arg2 as TripDayState,
                arg3 as Function1<Any?, Unit>,
                composer,
                changedFlags2,
                argA1,
            )
            // Cases 7, 8 and 10 pass arg1 before arg0. A caller passing (Function0, Modifier,
            // style, content) goes through the secondary constructor and ends with arg0 =
            // Modifier, arg1 = Function0. This case then hands them back in the caller's order.
            7 -> TripDatesSection(
                arg1 as Function0<Unit>,
                arg0 as Modifier,
                arg2 as TripDatesStyle,
                arg3 as Function2<Composer, Int, Unit>,
                composer,
                changedFlags2,
                argA1,
            )
            8 -> StepScreenSection(
                arg1 as LazyListState,
                arg0 as Modifier,
                arg2 as StepItems,
                arg3 as Function3<Any?, Composer, Int, Unit>,
                composer,
                changedFlags2,
                argA1,
            )
            9 -> ApplicantsCard(
                arg0 as Modifier,
                arg1 as ApplicantsCardState,
                arg2 as Function1<Any?, Unit>,
                arg3 as Function2<Composer, Int, Unit>,
                composer,
                changedFlags2,
                argA1,
            )
            // No Modifier here: the stored arg0 must be a String and arg1 a List, and the call
            // takes the List first.
            10 -> CountryPickerSheet(
                arg1 as List<Any?>,
                arg0 as String,
                arg2 as Function1<Any?, Unit>,
                arg3 as Function0<Unit>,
                composer,
                changedFlags2,
                argA1,
            )
            11 -> ApptCentreSection(
                arg0 as Modifier,
                arg1 as List<Any?>,
                arg2 as ApptCentre,
                arg3 as Function1<Any?, Unit>,
                composer,
                changedFlags2,
                argA1,
            )
            12 -> DatePickerSection(
                arg0 as Modifier,
                arg1 as Set<LocalDate>,
                arg2 as LocalDate,
                arg3 as Function1<Any?, Unit>,
                composer,
                changedFlags2,
                argA1,
            )
            // Several cases, such as 2, 3, 13, 17 and 24, have two slots of the same type, like
            // two Function0 or two String. Swapping those two values passes every cast and goes
            // unnoticed here.
            13 -> UploadDocScreen(
                arg0 as Modifier,
                arg1 as UploadDocState,
                arg2 as Function0<Unit>,
                arg3 as Function0<Unit>,
                composer,
                changedFlags2,
                argA1,
            )
            // Case 14 has no Modifier: arg0 must be a CountryDetailViewModel, and the other three
            // values are callbacks.
            14 -> CountryDetailScreen(
                arg0 as CountryDetailViewModel,
                arg1 as Function0<Unit>,
                arg2 as Function1<Any?, Unit>,
                arg3 as Function1<Any?, Unit>,
                composer,
                changedFlags2,
                argA1,
            )
            15 -> PassportSection(
                arg0 as Modifier,
                arg1 as PassportInfo,
                arg2 as String,
                arg3 as Function0<Unit>,
                composer,
                changedFlags2,
                argA1,
            )
            16 -> io.ktor.utils.io.r_2.c(
                arg0 as Modifier,
                arg1 as PhotoGraphState,
                arg2 as Country,
                arg3 as Function0<Unit>,
                composer,
                changedFlags2,
                argA1,
            )
            17 -> ScreenContent(
                arg0 as Modifier,
                arg1 as ScreenContentData,
                arg2 as String,
                arg3 as String,
                composer,
                changedFlags2,
                argA1,
            )
            18 -> EmployeeCard(
                arg0 as Modifier,
                arg1 as EmployeeInfo,
                arg2 as String,
                arg3 as String,
                composer,
                changedFlags2,
                argA1,
            )
            // Cases 19 and 20 take a scope type in arg0 instead of a Modifier, with a style in
            // arg2 and composable content in arg3.
            19 -> ResumeCard(
                arg0 as ResumeCardScope,
                arg1 as ResumeCardState,
                arg2 as ResumeCardStyle,
                arg3 as Function2<Composer, Int, Unit>,
                composer,
                changedFlags2,
                argA1,
            )
            20 -> io.ktor.utils.io.u_2.l(
                arg0 as SummaryRowScope,
                arg1 as SummaryRowState,
                arg2 as SummaryRowStyle,
                arg3 as Function2<Composer, Int, Unit>,
                composer,
                changedFlags2,
                argA1,
            )
            21 -> TextButton(
                arg0 as Modifier,
                arg1 as String,
                arg2 as Country,
                arg3 as Function0<Unit>,
                composer,
                changedFlags2,
                argA1,
            )
            22 -> ApplicationStatusCard(
                arg0 as Modifier,
                arg1 as ResumeApplInfo,
                arg2 as Function1<Any?, Unit>,
                arg3 as Function0<Unit>,
                composer,
                changedFlags2,
                argA1,
            )
            // Only this case casts arg0 to a nullable type, so a null arg0 is accepted here; in
            // every other case a null arg0 throws at the cast.
            23 -> InfoCard(
                arg0 as Int?,
                arg1 as String,
                arg2 as Function2<Composer, Int, Unit>,
                arg3 as Function2<Composer, Int, Unit>,
                composer,
                changedFlags2,
                argA1,
            )
            24 -> io.ktor.utils.io.D_2.d(
                arg0 as Modifier,
                arg1 as Uri,
                arg2 as Function0<Unit>,
                arg3 as Function0<Unit>,
                composer,
                changedFlags2,
                argA1,
            )
            25 -> SpacerRow(
                arg0 as Modifier,
                arg1 as List<Any?>,
                arg2 as Function2<Composer, Int, Unit>,
                arg3 as Function1<Any?, Unit>,
                composer,
                changedFlags2,
                argA1,
            )
            26 -> io.ktor.utils.io.internal.o_2.j(
                arg0 as Modifier,
                arg1 as List<Any?>,
                arg2 as Set<Any?>,
                arg3 as Function1<Any?, Unit>,
                composer,
                changedFlags2,
                argA1,
            )
            // arg1 holds a MapLocation and arg2 a Google Maps LatLng, with a one-argument callback
            // in arg3.
            27 -> LocationMap(
                arg0 as Modifier,
                arg1 as MapLocation,
                arg2 as LatLng,
                arg3 as Function1<Any?, Unit>,
                composer,
                changedFlags2,
                argA1,
            )
            // Case 28 is the last numbered opcode. Any larger or negative opcode calls
            // PhotoSection, whose casts then expect a list, a PhotoSectionState and a callback.
            28 -> io.ktor.utils.io.p_2.h(
                arg0 as Modifier,
                arg1 as AddressInfo,
                arg2 as Function1<Any?, Unit>,
                arg3 as Function0<Unit>,
                composer,
                changedFlags2,
                argA1,
            )
            else -> PhotoSection(
                arg0 as Modifier,
                arg1 as List<Any?>,
                arg2 as PhotoSectionState,
                arg3 as Function1<Any?, Unit>,
                composer,
                changedFlags2,
                argA1,
            )
        }
    }
}
