/*
 * Turns two-argument callbacks into calls on one receiver, with an integer id choosing both the
 * receiver's type and the action. invoke casts the arguments and receiver to the types that id
 * expects, so a mismatched pairing fails with ClassCastException. Suspending ids wrap the receiver
 * call in a lambda started on the caller's continuation and return either its value or the
 * suspended marker; many others launch work on an IO coroutine and return Unit at once. The
 * private extensions at the end supply the member names the switch uses.
 */
package app.home

import app.tree.p
import n1.*
import S0.*
import T0.*
import analytics.AnalyticsTracker2 as AnalyticsTracker
import analytics.UserAnalytics
import android.content.ActivityNotFoundException
import android.net.Uri
import t.a
import t.p
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import com.calvitra.android.application.checkout.CheckoutViewModel
import com.calvitra.android.application.insurance.host.InsuranceHostViewModel
import com.calvitra.android.application.passport.liveScan.PassportScanViewModel
import com.calvitra.android.application.review.ReviewViewModel
import com.calvitra.android.explore.ui.list.ExploreFragment
import com.calvitra.android.explore.ui.list.ExploreViewModel
import com.calvitra.android.quameria.ui.uploadDoc.UploadDocViewModel
import com.calvitra.android.ui.home.HomeViewModel
import com.calvitra.android.visaStatus.status.VisaStatusViewModel
import com.calvitra.android.visaStatus.warRoom.VisaWarRoomViewModel
import com.calvitra.android.visaStatus.warRoom.warZone.WarZoneViewModel
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import app.country.model.CountryData
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.analytics4.Analytics as EventLog
import app.util3.N0_2
import app.ui.adapters.ReviewPrimingSheetFragment as ReviewPrimingSheet
import app.ui.adapters.Rating as StarRating
import app.ui.adapters.InAppReviewHelper.Companion.requestInAppReview as launchInAppReview
import app.review.ReviewPromptTrigger as ReviewTrigger
import app.passport.scan.ScanResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import `in`.g
import al.b
import al.g
import al.i
import el.b
import app.core.CountryRepository
import app.passport.nav.CameraFacing
import app.review.ReviewPromptManager
import app.review.ReviewSubmitter
import app.scan.isFrontSide

/**
 * Two-argument callback bound to a receiver; [callbackId] selects which receiver action runs.
 * For suspending callbacks the second argument is the caller's continuation.
 */
class ViewModelFunctionAdapter(
    private val callbackId: Int,
    private val receiver: Any
) : (Any?, Any?) -> Any? {
    /**
     * Every branch returns: suspending ids give a result or the suspension marker, id 9 a Boolean,
     * id 12 whatever n1.s_2.f returns, and the rest Unit.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?
    ): Any? {
        when (callbackId) {
            // Id 0 reads an application status for the given id from the home screen's repository.
            0 -> {
                val p1 = p1 as String
                val p2 = p2 as Continuation<Any?>
                val repository = (receiver as HomeViewModel).repository
                // The repository call runs on the IO dispatcher, and withContext returns the
                // result to the caller's own context.
                val fetch: suspend () -> Any? = { withContext(Dispatchers.IO) { repository.fetch(p1) } }
                // Starting the lambda on the caller's continuation runs it in place: it returns
                // the value if it finishes without suspending, otherwise COROUTINE_SUSPENDED, and
                // the continuation later receives the result.
                return fetch.startCoroutineUninterceptedOrReturn(p2)
            }

            // A null first argument passes null to b1.j; otherwise both arguments are combined
            // first, so the Boolean is ignored when the string is null.
            1 -> {
                val p1 = p1 as String?
                val p2 = p2 as Boolean
                val p3 = receiver as BaseSheetViewModel
                var value: Gf.a_2? = null
                if (p1 != null) {
                    value = Gf.a_2(p1, p2)
                }
                p3.b1.j(value)
                return Unit
            }

            // Id 2 loads one traveler by the string id on the caller's continuation, like id 0 but
            // without switching dispatcher.
            2 -> {
                val p1 = p1 as String
                val p2 = p2 as Continuation<Any?>
                val viewModel = receiver as VisaStatusViewModel
                val load: suspend () -> Any? = { viewModel.loadTraveler(p1) }
                return load.startCoroutineUninterceptedOrReturn(p2)
            }

            3 -> {
                val p1 = p1 as String
                val p2 = p2 as Map<*, *>
                val viewModel = receiver as VisaStatusViewModel
                // launch returns immediately, so the caller never waits for or sees the outcome of
                // sending the event.
                viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.sendEvent(p1, p2) }
                return Unit
            }

            4 -> {
                val p1 = p1 as String
                val p2 = p2 as Map<*, *>
                val viewModel = receiver as VisaWarRoomViewModel
                val userId = viewModel.userPreferences.getUserId()
                // The event is dropped unless user id, application id and visa id are all present;
                // all three are read before the launch, so the event carries the values current at
                // the call.
                if (userId != null) {
                    val applicationId = viewModel.applicationId.value
                    if (applicationId != null) {
                        val visaId = viewModel.visaId.value
                        if (visaId != null) {
                            viewModel.viewModelScope.launch(Dispatchers.IO) {
                                viewModel.sendEvent(p1, p2, userId, applicationId, visaId)
                            }
                        }
                    }
                }
                return Unit
            }

            5 -> {
                val p1 = p1 as String
                val p2 = p2 as Map<*, *>
                val viewModel = receiver as WarZoneViewModel
                // Same as id 3, for the war zone screen.
                viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.sendEvent(p1, p2) }
                return Unit
            }

            // Id 6 takes a star rating plus the set of chosen feedback items from the review
            // priming sheet.
            6 -> {
                val p1 = p1 as StarRating
                val p2 = p2 as Set<*>
                val sheet = receiver as ReviewPrimingSheet
                val manager = sheet.reviewPromptManager
                val trigger = sheet.reviewTrigger
                // Submission starts on the manager's own scope; launch returns at once, so the
                // sheet is dismissed without waiting for it.
                manager.scope.launch(Dispatchers.IO) { manager.submitReview(trigger, p2, p1) }
                sheet.dismiss()
                // Ratings below four stars may open a feedback survey; four or five stars go to
                // the in-app review flow instead.
                if (p1 != StarRating.FOUR_STAR && p1 != StarRating.FIVE_STAR) {
                    // The survey only opens for the VIEW_VISA_PRIMARY trigger and when the survey
                    // is not disabled.
                    if (sheet.reviewTrigger == ReviewTrigger.VIEW_VISA_PRIMARY && !sheet.viewModel.isSurveyDisabled) {
                        val email = sheet.viewModel.userPreferences.getEmail()
                        // The user id is required here; a missing one throws.
                        val userId = sheet.viewModel.userPreferences.getUserId()!!
                        // The query is built by hand with percent-encoded values: with no email
                        // and user id u1 it becomes ?User%20Uid=u1, and an email adds an email
                        // parameter and & ahead of it.
                        val builder = StringBuilder("?")
                        if (email != null) {
                            builder.append("email=" + Uri.encode(email) + "&")
                        }
                        val query = builder.append("User%20Uid=" + Uri.encode(userId)).toString()
                        val url = "https://delighted.com/t/SURVEY_ID" + query
                        val tracker = AnalyticsTracker.instance
                        // Analytics is skipped when no tracker instance exists, but the survey
                        // still opens.
                        if (tracker != null) {
                            // The same property map, built from the tracker's common properties,
                            // goes to both analytics sinks.
                            val properties = tracker.withCommonProperties(emptyMap())
                            EventLog.log("delighted_survey_launched", properties)
                            tracker.track("delighted_survey_launched", properties)
                        }
                        val activity = sheet.requireActivity()
                        val intent = t.b_2().a()
                        // A device with no app for the URL is caught and logged rather than thrown
                        // out of the sheet.
                        try {
                            intent.p(activity, Uri.parse(url))
                        } catch (e: ActivityNotFoundException) {
                            `in`.b_2.a.g(e, "No browser app found on user device")
                        }
                    }
                } else {
                    launchInAppReview(sheet.requireActivity())
                }
                return Unit
            }

            // Id 7 passes a service key and a primary flag to checkout on an IO coroutine.
            7 -> {
                val p1 = p1 as String
                val p2 = p2 as Boolean
                val p3 = receiver as CheckoutViewModel
                p3.viewModelScope.launch(Dispatchers.IO) { p3.updateSelection(p1, p2) }
                return Unit
            }

            8 -> {
                val p1 = p1 as LocalDate?
                val p2 = p2 as LocalDate?
                val viewModel = receiver as InsuranceHostViewModel
                // Either date missing means nothing changes.
                if (p1 != null && p2 != null) {
                    // Both dates count as trip days.
                    val days = ChronoUnit.DAYS.between(p1, p2).toInt() + 1
                    // Example: dates one day apart give 1 + 1 = 2 days and pass; the same date
                    // gives 1 and an end before the start gives less, so both are ignored.
                    if (days >= 2) {
                        // The day count goes into ageState and the start date becomes the travel
                        // date before options are refreshed with false.
                        viewModel.ageState.value = days
                        viewModel.travelDate = p1
                        viewModel.refreshInsuranceOptions(false)
                    }
                }
                return Unit
            }

            9 -> {
                // Id 9 accepts any Number as second argument and truncates it to Int; p2.g(p3).b()
                // only runs when p2.i(p3) is false, and the combined flag is stored in the
                // receiver's b and returned.
                val p3 = (p2 as Number).toInt()
                val p2 = p1 as al.g_2
                val p4 = receiver as el.o_2
                val result = !p2.i(p3) && p2.g(p3).b()
                p4.b = result
                return result
            }

            10 -> {
                val p1 = p1 as ScanResult
                val p2 = p2 as Long?
                val viewModel = receiver as PassportScanViewModel
                viewModel.viewModelScope.launch(Dispatchers.IO) { viewModel.processScan(p1, p2) }
                return Unit
            }

            11 -> {
                val p1 = p1 as String?
                val p2 = p2 as Uri?
                val p3 = receiver as UploadDocViewModel
                // Without a document URI nothing is uploaded. A null first argument uploads the
                // file under an empty name.
                if (p2 != null) {
                    p3.viewModelScope.launch(Dispatchers.IO) { p3.uploadDocument(p2, p1) }
                }
                return Unit
            }

            12 -> {
                val p1 = p1 as S0.b_2
                val p2 = p2 as T0.d_2
                val p3 = receiver as n1.s_2
                // Id 12 forwards to the static n1.s_2.f with the receiver first and returns its
                // result unchanged.
                return n1.s_2.f(p3, p1, p2)
            }

            13 -> {
                // Id 13 handles a destination pick on the explore screen; the flag tells a search
                // selection from a card tap.
                val p3 = p2 as Boolean
                val p2 = p1 as CountryData
                val fragment = receiver as ExploreFragment
                // Unsupported countries do nothing: no event, no navigation.
                if (p2.supported) {
                    // Example: true logs the home search destination event, false the card-clicked
                    // event, each with destinationCountry set to the country code.
                    val event = if (p3) "b2c_en_in_home_search_destination_selected" else "b2c_clp_card_clicked"
                    val viewModel = fragment.exploreViewModel
                    val properties = N0_2.s("destinationCountry", p2.country.code)
                    viewModel.analytics.logEvent(event, properties)
                    val navController = L7.b_2.p(fragment)
                    val countryCode = p2.country.code
                    val calvitraBlack = p2.isCalvitraBlack
                    // Country code and black flag reach the destination as navigation arguments
                    // under these keys.
                    val bundle = Bundle()
                    bundle.putString("destination_country_code", countryCode)
                    bundle.putBoolean("is_calvitra_black", calvitraBlack)
                    navController.p(2131362148, bundle, null)
                }
                return Unit
            }

            // Id 14 logs the event on the calling thread, with no coroutine.
            14 -> {
                val p1 = p1 as String
                val p2 = p2 as Map<*, *>
                (receiver as ExploreViewModel).analytics.logEvent(p1, p2)
                return Unit
            }


            else -> {
                // Any id outside 0–14 lands here and is treated as the review screen's submit.
                val p1 = p1 as String
                val p2 = p2 as Continuation<Any?>
                val viewModel = receiver as ReviewViewModel
                // The review screen submits the application by id on the caller's continuation.
                val fetch: suspend () -> Any? = { viewModel.fetchReview(p1) }
                return fetch.startCoroutineUninterceptedOrReturn(p2)
            }
        }
    }
}

// The names this adapter reaches its receivers' members by.
private val HomeViewModel.repository get() = fileStore
private suspend fun CountryRepository.fetch(applicationId: String) = getApplicationStatus(applicationId)
private val VisaWarRoomViewModel.userPreferences get() = preferenceStore
/**
 * applicationId and visaId read refreshTrigger and selectedTravelerId; id 4 sends them as the
 * application and visa ids.
 */
private val VisaWarRoomViewModel.applicationId get() = refreshTrigger
private val VisaWarRoomViewModel.visaId get() = selectedTravelerId
/**
 * Treats the feedback set as strings and hands it, the trigger, the rating and this manager to a
 * new ReviewSubmitter, then runs it.
 */
@Suppress("UNCHECKED_CAST")
private suspend fun ReviewPromptManager.submitReview(trigger: ReviewTrigger, feedback: Set<*>, rating: StarRating) =
    ReviewSubmitter(trigger, feedback as Set<String>, rating, this).run()
/**
 * Builds the properties through buildParams; id 6 passes an empty map.
 */
private fun AnalyticsTracker.withCommonProperties(params: Map<String, Any?>) = buildParams(params)
private fun AnalyticsTracker.track(event: String, properties: java.util.LinkedHashMap<*, *>) = logEvent(event, properties)
@Suppress("UNCHECKED_CAST")
private fun EventLog.log(event: String, properties: Map<*, *>) = track(event, properties as Map<String, Any?>)
/**
 * Id 7 forwards its key and flag to onAddService.
 */
private fun CheckoutViewModel.updateSelection(key: String, isPrimary: Boolean) = onAddService(key, isPrimary)
// The side read is the one this screen scans; the scan's start time is not needed to read it.
private fun PassportScanViewModel.processScan(result: ScanResult, scanStartTime: Long?) =
    onPassportDetected(if (isFrontSide(scanType)) CameraFacing.FRONT else CameraFacing.BACK, result)
private fun UploadDocViewModel.uploadDocument(uri: Uri, name: String?) = onFileSelected(name.orEmpty(), uri)
private val ExploreFragment.exploreViewModel get() = getViewModel()
private val ExploreViewModel.analytics get() = postHogTracker
@Suppress("UNCHECKED_CAST")
private fun UserAnalytics.logEvent(event: String, properties: Map<*, *>) = trackEvent(event, properties as Map<String, Any?>)
private suspend fun ReviewViewModel.fetchReview(applicationId: String) = submitApplication(applicationId)
