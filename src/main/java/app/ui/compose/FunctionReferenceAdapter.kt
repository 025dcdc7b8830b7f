/*
 * Routes a single-argument callback to one of several fixed actions, chosen by the caseIndex given
 * at construction, and always returns Unit. Each branch casts both the bound receiver and the
 * argument to the types it expects, so a caseIndex paired with the wrong receiver or argument type
 * fails with a ClassCastException. Most branches write the argument into a view model's state
 * holder. Others navigate from a fragment, launch work in the view model's coroutine scope, or
 * record an analytics event. The private extensions at the end send the currency-change event to
 * two analytics objects.
 */
package app.ui.compose

import Fk.Q_2
import Gf.o_2
import Hf.c_2
import Sf.i_2
import analytics.AnalyticsTracker2 as AnalyticsTracker
import analytics.AnalyticsUtils
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavOptions
import app.actions.CopyCapturedImage
import app.auth.ResolvedStates
import app.bank.model.ForexBank
import app.checkout.models.AppUtils
import app.checkout.models.Country
import app.checkout.models.Currency2 as Currency
import app.home.HomeEvent
import app.analytics4.Analytics as EventLogger
import app.model.PickupAddress
import app.model.PickupDate
import app.model.ReferralCountryInfo
import app.model.ServiceType
import app.passport.capture.BackClicked
import app.passport.capture.DestinationCountryEvent
import app.passport.capture.DestinationCountryState
import app.passport.capture.SearchCountries
import app.passport.capture.SearchQueryChanged
import app.passport.capture.SelectCountry
import app.ui.compose3.ComposeUtils
import app.visa.CitizenshipCountryEvent
import app.visa.CitizenshipCountryState
import app.visa.CountrySelectedEvent
import app.visa.EmptyCountryFilter
import app.visa.FilterCountriesAction
import app.visa.SearchQueryEvent
import com.calvitra.android.R
import com.calvitra.android.application.valraRo.ValraRoAddressViewModel as ValraRo
import com.calvitra.android.application.afcReschedule.pickupAddress.AfcResAddressViewModel
import com.calvitra.android.application.afcReschedule.pickupDate.ValraRoDateRsViewModel
import com.calvitra.android.application.belvoTo.capture.BelvoToVisaViewModel
import com.calvitra.android.auth.ui.AuthHostFragment
import com.calvitra.android.auth.ui.email.password.EmailPasswordViewModel
import com.calvitra.android.auth.ui.email.update.UpdateEmailViewModel
import com.calvitra.android.auth.ui.otp.OtpAuthViewModel
import com.calvitra.android.auth.ui.phone.PhoneAuthViewModel
import com.calvitra.android.domain.model.VisaApplication
import com.calvitra.android.forex.ui.loadForex.LoadForexCardViewModel
import com.calvitra.android.forex.ui.selectBank.SelectBankViewModel
import com.calvitra.android.ui.home.HomeFragment
import com.calvitra.android.ui.home.HomeViewModel
import com.calvitra.android.ui.visa_application.country_selection.citizenship.CitizenshipCountryViewModel
import com.calvitra.android.ui.visa_application.country_selection.destination.DestinationCountryViewModel
import com.google.android.gms.maps.model.LatLng
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import java.time.LocalDate
import jf.W0_2
import kotlin.jvm.internal.FunctionReference
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Bound one-argument function reference; [caseIndex] selects which member of the bound
 * receiver is invoked.
 */
class FunctionReferenceAdapter(
    arity: Int,
    receiver: Any?,
    owner: Class<*>?,
    name: String,
    signature: String,
    flags: Int,
    val caseIndex: Int
) : FunctionReference(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {

    // The coroutine bodies are compiled suspend lambdas, handed to launch as its block.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        // Nothing here checks that caseIndex matches the receiver, so each index must be created
        // with a receiver of the type its branch casts to.
        when (caseIndex) {
            0 -> {
                // Cases 0 to 2 feed the address screen's map: the device or default location, the
                // pin the user chose, and the resolved address.
                val value = p1 as LatLng
                (receiver as ValraRo).defaultLocation.value = value
            }
            1 -> {
                val value = p1 as LatLng
                (receiver as ValraRo).selectedLocation.value = value
            }
            2 -> {
                val address = p1 as PickupAddress
                (receiver as ValraRo).addressState.value = address
            }
            3 -> {
                // Stores the captured image Uri directly. Case 4 receives the same kind of
                // argument but starts a copy job instead.
                val uri = p1 as Uri
                (receiver as BelvoToVisaViewModel).inputFlow.value = uri
            }
            4 -> {
                val uri = p1 as Uri
                val vm = receiver as BelvoToVisaViewModel
                // Returns as soon as the copy job is launched. The job runs in viewModelScope, so
                // it is cancelled when the view model is cleared.
                vm.viewModelScope.launch(
                    Q_2.c,
                    block = { CopyCapturedImage(vm, uri)() }
                )
            }
            5 -> {
                val event = p1 as HomeEvent
                val vm: HomeViewModel = receiver as HomeViewModel
                // The refresh flag is set only while pendingItems is non-null. Otherwise the event
                // has no effect.
                if ((event is HomeEvent) && vm.pendingItems != null) {
                    vm.isRefreshing.value = true
                }
            }
            6 -> {
                val visa = p1 as VisaApplication
                val hf: HomeFragment = receiver as HomeFragment
                val vid = visa.applicationId
                val currUid = hf.navigationController.getUserId()
                val isCalvitra = visa.isCalvitraBlackPurpose()
                val ctrs = visa.coTravelersList
                // The flag is true when any listed co-traveler id differs from the signed-in user.
                // For example, [u1] with user u1 gives false, and [u1, u2] gives true. A null list
                // gives false.
                val ctrProcess = if (ctrs != null) {
                    ctrs.filter { it != currUid }.isNotEmpty()
                } else {
                    false
                }
                val an = visa.anxietyMode?.modeToggle ?: false
                val ds = visa.lorriraV2IsSupported
                val ap = visa.visaRequirement?.calvitraBlackInfo?.serviceType == ServiceType.APPOINTMENT
                val navIndia = hf.homeViewModel.selectedCountry == Country.INDIA
                            && visa.isQuameriaPostCheckoutSupported()
                // If either the user id or the application id is null, the tap does nothing.
                if (currUid != null && vid != null) {
                    // Branch order sets priority. India post-checkout wins first, then document
                    // upload (anxiety off and lorrira supported), then the champagne screen (black
                    // purpose without lorrira), then co-travelers. The requirement screen is the
                    // fallback.
                    if (navIndia) {
                        val navController = AppUtils.findNavController(hf)
                        AppUtils.navigate(
                            navController,
                            R.id.otpFragment,
                            AnalyticsUtils.newStringBundle(
                                "visa_application_id",
                                vid
                            ),
                            HomeFragment.createNavOptions()
                        )
                    } else if (!an && ds) {
                        val nav = AppUtils.findNavController(hf)
                        // The user id is written as both user_id and traveler_id, so the upload
                        // screen opens for the signed-in traveler.
                        val bd = Bundle()
                        bd.putString("user_id", currUid)
                        bd.putString("traveler_id", currUid)
                        bd.putString("application_id", vid)
                        bd.putBoolean("show_status_screen", false)
                        // is_anxiety is always false here, because this branch is reached only
                        // when the anxiety toggle is off.
                        bd.putBoolean("is_appointment", ap)
                        bd.putBoolean("is_anxiety", an)
                        AppUtils.navigateWithDefaults(
                            nav,
                            R.id.lorriraUserUploadFragment, bd
                        )
                    } else if (isCalvitra && !ds) {
                        val nav = AppUtils.findNavController(hf)
                        val bd = Bundle()
                        bd.putString("visa_application_id", vid)
                        AppUtils.navigateWithDefaults(
                            nav,
                            R.id.champagneFragment,
                            bd
                        )
                    } else if (ctrProcess) {
                        AppUtils.navigate(
                            AppUtils.findNavController(hf), R.id.motAddCoVisaFragment,
                            AnalyticsUtils.newStringBundle(
                                "visa_application_id",
                                vid
                            ), HomeFragment.createNavOptions()
                        )
                    } else {
                        AppUtils.navigate(
                            AppUtils.findNavController(hf), R.id.visaRequirePartyFragment,
                            AnalyticsUtils.newStringBundle(
                                "visa_application_id",
                                vid
                            ), HomeFragment.createNavOptions()
                        )
                    }
                }
            }
            7 -> {
                val ref = p1 as ReferralCountryInfo
                val hf = receiver as HomeFragment
                // The referral id is passed as referral_id. A null id is stored in the bundle as
                // null rather than left out.
                val code = ref.referralId
                val nav = AppUtils.findNavController(hf)
                val bd = Bundle()
                bd.putString("referral_id", code)
                AppUtils.navigateWithDefaults(
                    nav,
                    R.id.referralSuccessFragment, bd
                )
            }
            8 -> {
                val address = p1 as PickupAddress
                (receiver as ValraRo).addressState.value = address
            }
            9 -> {
                val date = p1 as PickupDate
                (receiver as ValraRo).selectedDateState.value = date
            }
            10 -> {
                val isReschEtw = p1 as Boolean
                val hf = receiver as AuthHostFragment
                // popBackStack with inclusive true also removes authHomeFragment itself, so back
                // navigation from the destination cannot return to the auth screens.
                ComposeUtils.findNavController(hf)
                    .popBackStack(R.id.authHomeFragment, true)
                if (isReschEtw) {
                    // Only the home route gets custom animations. The visas route navigates with
                    // no options.
                    val options = NavOptions.Builder()
                        .setEnterAnim(R.anim.nav_default_enter_anim)
                        .setExitAnim(R.anim.nav_default_exit_anim)
                        .setPopEnterAnim(R.anim.nav_default_exit_anim)
                        .setPopExitAnim(R.anim.slide_down)
                        .build()
                    ComposeUtils.findNavController(hf)
                        .navigate(R.id.homeFragment, null, options)
                } else {
                    ComposeUtils.findNavController(hf)
                        .navigate(R.id.h_VisasFragment, null, null)
                }
            }
            11 -> {
                val password = p1 as String
                // Blank input is stored as null. For example, "   " becomes null and "abc" is kept
                // as is.
                val value = if (password.isBlank()) null else password
                (receiver as EmailPasswordViewModel).passwordInput.value = value
            }
            12 -> {
                val password = p1 as String
                // Uses the same blank-to-null rule as the password field, applied to the
                // confirmation field.
                val value = if (password.isBlank()) null else password
                (receiver as EmailPasswordViewModel).confirmPasswordInput.value = value
            }
            13 -> {
                // Unlike the password fields, the email is stored exactly as typed, blank input
                // included.
                val email = p1 as String
                (receiver as UpdateEmailViewModel).emailInput.value = email
            }
            14 -> {
                val p = p1 as Int
                val vm = receiver as LoadForexCardViewModel
                // The amount is stored as given, with no range check.
                val amt = p
                vm.amountState.value = amt
            }
            15 -> {
                val p = p1 as Currency
                val vm = receiver as LoadForexCardViewModel
                // The old currency must be read before it is overwritten so the event can report
                // both values. For example, USD to EUR logs initial_currency USD and
                // changed_currency EUR. The non-null assertion means a currency must already be
                // selected, or the call throws after the new value is stored.
                val oldCurrency = vm.selectedCurrencyState.value
                vm.selectedCurrencyState.value = p
                val props = mapOf(
                    Pair("initial_currency", oldCurrency!!.code),
                    Pair("changed_currency", p.code),
                    Pair("card_id", vm.orderId),
                )
                // The state change happens whatever the outcome. The event is logged only when a
                // tracker instance exists, and the same parameters go to both logging paths.
                AnalyticsTracker.instance?.apply {
                    val eventProps = addCommonProperties(props)
                    EventLogger.log("forex_card_currency_changed", eventProps)
                    track("forex_card_currency_changed", eventProps)
                }
            }
            16 -> {
                val value = p1 as LatLng
                (receiver as AfcResAddressViewModel).currentLatLng.value = value
            }
            17 -> {
                val value = p1 as LatLng
                (receiver as AfcResAddressViewModel).selectedLatLng.value = value
            }
            18 -> {
                val address = p1 as PickupAddress
                (receiver as AfcResAddressViewModel).pickupAddress.value = address
            }
            19 -> {
                val branch = p1 as ForexBank?
                val vm = receiver as SelectBankViewModel
                // Selecting the bank that is already chosen clears the choice, and any other bank
                // replaces it. Passing null when nothing is selected also leaves the choice null.
                if (branch?.id == vm.branchState.value?.id) {
                    vm.branchState.value = null
                } else {
                    vm.branchState.value = branch
                }
            }
            20 -> {
                val name_text = p1 as String
                val vm = receiver as SelectBankViewModel
                vm.searchQueryState.value = name_text
                // An empty query restores the full list. Otherwise the match is a case-insensitive
                // substring, so "ank" keeps "Sample Bank". If no bank data is loaded, the result
                // is null.
                var banks = if (name_text.length == 0) {
                    vm.bankNameState.value?.supportedBanks
                } else {
                    vm.bankNameState.value?.supportedBanks?.filter {
                        it.name.contains(name_text, true)
                    }
                }
                vm.selectedBankState.value = banks
            }
            21 -> {
                val event = p1 as CitizenshipCountryEvent
                val vm = receiver as CitizenshipCountryViewModel
                if (event is SearchQueryEvent) {
                    val query = event.query
                    // The filter coroutine is launched and the query is written into uiState
                    // without waiting for it. Event types not named here leave the state
                    // unchanged.
                    vm.viewModelScope.launch(
                        Q_2.c,
                        block = FilterCountriesAction(vm, query, null) as suspend CoroutineScope.() -> Unit
                    )
                    // copy changes only searchQuery and keeps every other field of the current
                    // state. The cast requires uiState to already hold a CitizenshipCountryState.
                    vm.uiState.value =
                        (vm.uiState.value as CitizenshipCountryState)
                            .copy(searchQuery = query)
                } else if (event is CountrySelectedEvent) {
                    vm.uiState.value =
                        (vm.uiState.value as CitizenshipCountryState)
                            .copy(selectedCountry = event.country)
                } else if (event is EmptyCountryFilter) {
                    vm.uiState.value =
                        (vm.uiState.value as CitizenshipCountryState)
                            .copy(isBackClick = true)
                }
            }
            22 -> {
                // The argument is nullable, so a null value is passed through to the receiver
                // unchanged.
                val confirmationError = p1 as o_2?
                (receiver as BaseSheetViewModel).n(confirmationError)
            }
            23 -> {
                val paymentResult = p1 as W0_2
                val vm = receiver as BaseSheetViewModel
                vm.u(c_2(paymentResult))
            }
            24 -> {
                val identifier = p1 as W0_2
                val vm = receiver as BaseSheetViewModel
                val id = identifier.a
                // When the identifier is null, nothing is launched. This launch passes no context
                // argument, unlike the other branches, so it runs with the scope's own context.
                if (id != null) {
                    vm.viewModelScope.launch(
                        block = i_2(vm, id)
                    )
                }
            }
            25 -> {
                // The picked date replaces the previous selection with no validation.
                val it = p1 as LocalDate
                (receiver as ValraRoDateRsViewModel).selectedDate.value = it
            }
            26 -> {
                val it = p1 as String
                val vm = receiver as OtpAuthViewModel
                // Blank input clears the stored value and input of up to 6 characters replaces it.
                // Longer input leaves the previous value in place, so "1234567" keeps whatever was
                // stored before.
                if (it.isBlank()) {
                    vm.otpError.value = null
                } else if (it.length <= 6) {
                    vm.otpError.value = it
                }
                // A declined-state error is cleared on every edit, whichever of the branches above
                // ran.
                if (vm.errorEvent.value == ResolvedStates.declinedState) {
                    vm.errorEvent.value = null
                }
            }
            27 -> {
                val event = p1 as DestinationCountryEvent
                val vm = receiver as DestinationCountryViewModel
                if (event is SearchQueryChanged) {
                    val query = event.query
                    // Mirrors the citizenship flow in case 21, with the destination-country state
                    // and search action.
                    vm.viewModelScope.launch(
                        Q_2.c,
                        block = SearchCountries(vm, query)
                    )
                    vm.uiState.value =
                        (vm.uiState.value as DestinationCountryState)
                            .copy(searchQuery = query)
                } else if (event is SelectCountry) {
                    // Only selectedCountry changes. The search query and the other fields stay as
                    // they were.
                    vm.uiState.value =
                        (vm.uiState.value as DestinationCountryState)
                            .copy(selectedCountry = event.country)
                } else if (event is BackClicked) {
                    vm.uiState.value =
                        (vm.uiState.value as DestinationCountryState)
                            .copy(isBackClick = true)
                }
            }
            28 -> {
                val it = p1 as Country
                val vm = receiver as PhoneAuthViewModel
                // The phone error is cleared only when the country actually changes, so picking
                // the same country again keeps the current error.
                if (vm.selectedCountry.value != it) {
                    vm.phoneError.value = null
                }
                vm.selectedCountry.value = it
            }
            else -> {
                // Every caseIndex outside 0 to 28, including negative values, lands here and
                // expects a String argument.
                val it = p1 as String
                val vm = receiver as PhoneAuthViewModel
                if (it.isBlank()) {
                    vm.phoneError.value = null
                } else {
                    vm.phoneError.value = it
                }
            }
        }
        // Function1 requires a value, and every branch ends here with Unit.
        return Unit
    }
}

/**
 * Adds the tracker's shared parameters to the event's own properties through buildParams. The
 * result is passed to both logging calls in the currency branch.
 */
private fun AnalyticsTracker.addCommonProperties(props: Map<String, Any?>) = buildParams(props)

/**
 * Sends the named event with the merged parameters through the tracker's logEvent.
 */
private fun AnalyticsTracker.track(event: String, params: LinkedHashMap<*, *>) = logEvent(event, params)

/**
 * The unchecked cast assumes every key in the map is a String. This holds for the map built in the
 * currency branch, whose keys are string literals.
 */
@Suppress("UNCHECKED_CAST")
private fun EventLogger.log(event: String, params: Map<*, *>) = track(event, params as Map<String, Any?>)
