/*
 * Routes values from many upstream flows through one FlowCollector, with the integer kind choosing
 * a branch in emit. That branch casts owner, source and the incoming value to the types it
 * expects. Most branches unpack a tuple, read settings from a view model held in source, build a
 * UI state object and forward it by emitting on owner, which must then be a FlowCollector. Other
 * branches update an interaction list, start an animation, finish a payment activity or fill a
 * form builder instead. Kinds 18 to 22 hand off to the private helpers and the two payment methods
 * below, and any other kind falls to the last branch. If owner, source or value does not match
 * what the chosen branch expects, the first emit fails with ClassCastException.
 */
package app.visa.flow2

import T0.*
import B0.*
import app.bank.model.Address as AddressDetails
import app.address.LocationSource as AddressFormState
import app.address.AddressUiState
import android.content.Intent
import android.content.res.Resources
import android.net.Uri
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import calvitrablack.CalvitraBlackDetailsMapper
import com.calvitra.android.application.passport.liveScan.PassportScanViewModel
import com.calvitra.android.application.photo.host.PhotoViewModel
import com.calvitra.android.application.cyvaTec.CyvaTecViewModel
import com.calvitra.android.application.review.ReviewViewModel
import com.calvitra.android.application.talteTo.TalteToViewModel
import com.calvitra.android.domain.model.VisaApplication
import com.calvitra.android.domain.model.VisaRequirement
import com.calvitra.android.forex.ui.address.AddressViewModel
import com.calvitra.android.quameria.ui.uploadDoc.UploadDocViewModel
import com.calvitra.android.quameria.ui.viewDoc.ViewDocViewModel
import com.google.android.gms.maps.model.LatLng
import com.stripe.android.paymentsheet.PaymentOptionsActivity
import com.stripe.android.paymentsheet.PaymentSheetActivity
import app.checkout.models.Country
import common.DateUtils
import app.model.PassportBack
import app.model.Passport as PassportFront
import app.model.Photo as Selfie
import java.time.Duration
import java.time.LocalDate
import java.time.LocalDateTime
import javax.inject.Provider
import app.visa.flow2.E_2
import app.visa.flow2.H2_2
import app.visa.flow2.Z1_2
import app.visa.flow2.c_2
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.passport.scan.HyperConfig as PassportScanStatus
import app.passport.scan.PassportScanUiState
import app.photo2.PhotoUiState
import review.ImageType
import review.ReviewContent
import review.ReviewImage
import review.ReviewLoading
import review.TravelPeriod
import quameria.QuameriaDetailsMapper
import steps.ApplicationSteps
import steps.Step
import traveldate.SelectTravelDateUiState
import app.talteTo.state.ConfirmBlackTravelDate
import app.talteTo.state.SelectDepartureDate
import app.talteTo.state.SelectTravelPeriod
import app.uploaddoc.UploadDocUiState
import documents.DocumentFile
import viewdoc.ViewDocContent
import viewdoc.ViewDocStates
import Y.e
import Y.f
import d0.a
import Ig.a
import Ig.b
import Ig.c
import Ig.d
import Ig.e
import Ig.f
import y0.*
import V.*

/**
 * Collector shared by several upstream flows; [kind] selects how each value is
 * transformed and where the result goes.
 */
class VisaFlowCollector(
    @JvmField val owner: Any,
    @JvmField val source: Any,
    @JvmField val kind: Int
) : FlowCollector<Any?> {

    // Runs the branch that matches kind for each value. Each branch uses only owner, source and
    // value, and no collector state is kept between calls, so the same instance can be reused for
    // every emission of its flow.
    override suspend fun emit(value: Any?) {
        when (kind) {
            // Wraps the value in a single-element list of (key, value) pairs, where the key is the
            // a field of the H2_2 source. Kinds 1, 13 and 14 use the same shape with other key
            // sources.
            0 -> {
                (owner as FlowCollector<Any?>).emit(listOf(Pair((source as H2_2).a, value)))
            }
            // Same single-pair list as kind 0, with the key taken from field c of an E_2 source.
            1 -> {
                (owner as FlowCollector<Any?>).emit(listOf(Pair((source as E_2).c, value)))
            }
            // Combines seven upstream values into a PassportScanUiState, and also updates the
            // cropFromPassport flag on the view model as a side effect.
            2 -> {
                // The tuple's fields a to g arrive in a fixed order, and each cast below depends
                // on that order.
                val tuple = value as Ig.g_2<*, *, *, *, *, *, *>
                // A null application is allowed: the country stays null and the OCR settings fall
                // back to a default instance.
                val visa = tuple.a as VisaApplication?
                val scanStatus = tuple.b as PassportScanStatus
                // These unnamed booleans are passed through unchanged, in the same positions in
                // the state's constructor.
                val a = tuple.c as Boolean
                val b = tuple.d as Boolean
                val c = tuple.e as Boolean
                // The selected country is nullable and is kept separate from the application's
                // destination country.
                val selectedCountry = tuple.f as Country?
                val e = tuple.g as Boolean
                // The destination country is null whenever the application is null.
                val country = visa?.destinationCountry
                // Without a visa requirement or its OCR settings, a freshly constructed default
                // object is used, so the state never holds null settings.
                val ocrSettings = visa?.visaRequirement?.passportOcrSettings
                    ?: VisaRequirement.PassportOcrSettings()
                // The view model supplies the scan type and receives the cropFromPassport flag.
                val model = source as PassportScanViewModel
                // Looks up the component with key "photo". The first match wins, and a missing
                // list or no match gives null.
                val attrs = visa?.visaRequirement?.componentsRequired?.find { it.key == "photo" }
                // True only when the photo component exists, its toggle is on and its attributes
                // include "crop_from_passport". This is reassigned on every emission, so it
                // follows the latest application.
                model.cropFromPassport = attrs != null && attrs.toggle && attrs.attributes.contains("crop_from_passport")
                (owner as FlowCollector<Any?>).emit(
                    PassportScanUiState(model.scanType, country, scanStatus, a, b, c, selectedCountry, e, ocrSettings)
                )
            }
            // Builds the upload-document state from a (loading, file list) pair plus the document
            // config held by the view model.
            3 -> {
                val pair = value as Pair<*, *>
                val isLoading = pair.first as Boolean
                val documents = pair.second as List<app.uploaddoc.FileUpload>
                // Builds the display name from the category name and the label. A category
                // "Passport" with label "Front" gives "Passport - Front"; a null category name
                // gives just "Front".
                val builder = StringBuilder()
                val model = source as UploadDocViewModel
                // The explicit nullable type allows for a category without a name, and the
                // separator is appended only when a name is present.
                val title: String? = model.documentConfig.category.name
                if (title != null) {
                    builder.append(title)
                    builder.append(" - ")
                }
                // append returns the same builder, so toString includes the category prefix added
                // above.
                val docName = builder.append(model.documentConfig.label).toString()
                (owner as FlowCollector<Any?>).emit(
                    UploadDocUiState(model.isNewDocument, model.hasDocuments, docName, isLoading, documents)
                )
            }
            // Passes one interaction event to the V.y_2 held in owner, then recomputes a bit mask
            // over every event it holds and sends that mask to the node.
            4 -> {
                // The value must be a d0.j_2, and each subtype is handled separately.
                val interaction = value as d0.j_2
                val interactions = owner as V.y_2
                // These three subtypes are passed whole to a(). The four subtypes below pass their
                // a field to c().
                if (interaction is d0.h_2 || interaction is d0.d_2 || interaction is d0.m_2) {
                    // Other subtypes reach neither call, but the mask is still recomputed.
                    interactions.a(interaction)
                } else if (interaction is d0.i_2) {
                    interactions.c(interaction.a)
                } else if (interaction is d0.e_2) {
                    interactions.c(interaction.a)
                } else if (interaction is d0.n_2) {
                    interactions.c(interaction.a)
                } else if (interaction is d0.l) {
                    interactions.c(interaction.a)
                }
                // The events are read from the a array, and only the first b entries count, so
                // stale slots beyond size are ignored.
                val content = interactions.a
                val size = interactions.b
                // Bit 1 marks a d0.d_2, bit 2 a d0.h_2 and bit 4 a d0.m_2. Holding one d0.d_2 and
                // one d0.m_2 gives 1 or 4 = 5.
                var flags = 0
                // The node in source receives the final mask.
                val node = source as m0.a0_2
                // Repeated events of the same subtype set the same bit once, so only the mix of
                // subtypes matters, not their count.
                for (index in 0 until size) {
                    val current = content[index] as d0.j_2
                    if (current is d0.h_2) {
                        flags = flags or 2
                    } else if (current is d0.d_2) {
                        flags = flags or 1
                    } else if (current is d0.m_2) {
                        flags = flags or 4
                    }
                }
                // The mask is sent even when it is 0, which happens when no counted subtype is
                // held.
                node.a.m(flags)
            }
            // Chooses between the loading, content and unavailable states from a (loading, failed,
            // file) triple.
            5 -> {
                // Destructures the triple positionally: first is loading, second is failure, third
                // is the file.
                val (isLoading, hasFailed, file) = value as Triple<*, *, *>
                // Loading takes priority, so a file that arrives while still loading is not shown
                // yet.
                val loading = isLoading as Boolean
                // Content is built only when not failed and the file is non-null. Every other mix
                // gives the unavailable state.
                val failed = hasFailed as Boolean
                // The document may be null, for example before any file is available.
                val document = file as DocumentFile?
                val state = when {
                    // Checked first, so it wins even when a failure is also flagged.
                    loading -> ViewDocStates.loading
                    // The label and kind come from the view model, and the file comes from the
                    // flow.
                    !failed && document != null -> (source as ViewDocViewModel).let {
                        ViewDocContent(it.document.label, it.documentKind, document)
                    }
                    else -> ViewDocStates.unavailable
                }
                (owner as FlowCollector<Any?>).emit(state)
            }
            // Builds the photo state from the application, a Uri and a scan-mode flag, plus a
            // remote-config switch.
            6 -> {
                val (e, f, n) = value as Triple<*, *, *>
                // A null application leaves the destination country null in the state.
                val va = e as VisaApplication?
                val dest = f as Uri?
                val scanMode = n as Boolean
                // The switch is read again on every emission from the source, so a changed config
                // value is picked up on the next value.
                val isLiveScan = (source as PhotoViewModel).remoteConfig.source.getBoolean("android_live_photo_scan_enabled")
                (owner as FlowCollector<Any?>)
                    .emit(PhotoUiState(scanMode, dest, va?.destinationCountry, isLiveScan))
            }
            // Moves a Y.d_2 in owner to a new T0.c_2 value, either by launching a coroutine or by
            // setting it directly.
            7 -> {
                // Only the packed a field of the incoming value is used.
                val newOffset = (value as T0.c_2).a
                // The current value is read from e() and compared with the new one.
                val animatable = owner as Y.d_2
                // Launches q0.w_2 in the source scope only when G.o_2.e0 accepts both the current
                // and new values and T0.c_2.f gives different results for them.
                if (G.o_2.e0((animatable.e() as T0.c_2).a) && G.o_2.e0(newOffset) &&
                    T0.c_2.f((animatable.e() as T0.c_2).a) != T0.c_2.f(newOffset)
                ) {
                    (source as CoroutineScope).launch(
                        block = q0.w_2(animatable, newOffset, null) as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    // Otherwise the new value is wrapped and handed to f() at once, without
                    // launching a coroutine.
                    animatable.f(T0.c_2(newOffset))
                }
            }
            // Turns search text into a list of rg.C0_2 components, updates one trailing icon, and
            // emits the list.
            8 -> {
                // Null search text skips the t() update but still loads components.
                val searchText = value as String?
                val controller = source as rg.h_2
                // Forwards the text to the nested controller.j.c.h holder before loading.
                if (searchText != null) controller.j.c.h.t(searchText)
                // The loader supplies both the coroutine context c and the load block.
                val loader = controller.b
                // withContext suspends until qg.b_2 returns, so components are emitted only after
                // the load finishes. A null result becomes an empty list, and then nothing is
                // emitted but that empty list.
                val components = withContext(
                    loader.c,
                    qg.b_2(searchText, loader, null) as suspend CoroutineScope.() -> List<rg.C0_2>?
                ) ?: emptyList()
                // Each component gets c(controller.c). Only components whose identifier equals
                // rg.W_2.m also get the trailing-icon step.
                for (comp in components) {
                    // The icon step uses the matcher only when it is a qg.d_2.
                    val matcher = controller.d
                    // Identity check against a single identifier value, so at most the matching
                    // components take this path.
                    if (comp.identifier == rg.W_2.m) {
                        // Walks a chain of safe casts. If any link has another type, icon is null
                        // and the step is skipped.
                        val icon = ((comp as? rg.I0_2)?.c as? rg.Q0_2)?.a as? rg.K0_2
                        // Without a matching icon holder, nothing is emitted into it for this
                        // component.
                        if (icon != null) {
                            // A matcher of another type gives search = null, so the condition
                            // below is false.
                            val search = matcher as? qg.d_2
                            // The icon is built only when a() returns true for this text and
                            // controller.e. Both false and null lead to the null branch.
                            val trailingIcon = if (search?.a(searchText, controller.e) == true) {
                                // The two integer arguments are passed through as they are, and
                                // the click target wraps the matcher with code 27.
                                rg.Z0_2(2131232708, 2132018074, true, m0.m_2(matcher, 27))
                            } else {
                                // A null emission clears any icon set by an earlier search.
                                null
                            }
                            (icon.d as Ik.C0_2).emit(trailingIcon)
                        }
                    }
                    // Runs for every component, including those that skipped the icon step.
                    comp.c(controller.c)
                }
                (owner as FlowCollector<Any?>).emit(components)
            }
            // Emits an rg.Q_2 only when the value is false and the rg.w_2 source's c flag is true.
            // Otherwise it emits null.
            9 -> {
                // The boolean flow value is the condition checked below.
                val contains = value as Boolean
                // Both conditions must hold together; a true value always gives null.
                val item = if (!contains && (source as rg.w_2).c) {
                    // The integer argument is passed through unchanged, with no second argument.
                    rg.Q_2(2132018141, null)
                } else null
                (owner as FlowCollector<Any?>).emit(item)
            }
            // Wraps a boolean as an ug.a_2 built from its text and its value, for example ("true",
            // true), and keys it by the marker's a field.
            10 -> {
                // The text form comes from Boolean.toString.
                val enabled = value as Boolean
                // The source supplies the key for the single pair.
                val marker = source as rg.y_2
                // The first argument is the string form of the same boolean given as the second.
                val p = ug.a_2(enabled.toString(), enabled)
                (owner as FlowCollector<Any?>).emit(listOf(Pair(marker.a, p)))
            }
            // Maps a numeric index to an item in the list returned by g().
            11 -> {
                // Any Number subtype is accepted and truncated by toInt. An index outside the list
                // throws IndexOutOfBoundsException.
                val idx = (value as Number).toInt()
                (owner as FlowCollector<Any?>).emit((source as rg.K_2).a.g()[idx])
            }
            // Maps an index to a country entry and emits how many '#' characters its c string
            // holds, or null when no entry is found.
            12 -> {
                // Converted with toInt like kind 11, so an out-of-range index throws from the list
                // access.
                val idx = (value as Number).toInt()
                // The list is read from g.f of the source and must be an ArrayList of Ne.c_2.
                val iso = ((source as rg.d0_2).g.f as ArrayList<*>)[idx] as Ne.c_2
                // The lookup key is uppercased first, so a lowercase code still finds an
                // upper-case key.
                val country = rg.l0_2.b[iso.a.a.uppercase()] as rg.h0_2?
                val result = country?.c?.count { it == '#' }
                (owner as FlowCollector<Any?>).emit(result)
            }
            // Same single-pair list as kind 0, with the key from field b of an rg.y0_2 source.
            13 -> {
                // The value is kept as it came, including null.
                val p = value
                (owner as FlowCollector<Any?>).emit(listOf(Pair((source as rg.y0_2).b, p)))
            }
            // Same single-pair list as kind 0, keyed by the identifier of an rg.H0_2 source.
            14 -> {
                // The value is kept as it came, including null.
                val p = value
                (owner as FlowCollector<Any?>).emit(listOf(Pair((source as rg.H0_2).identifier, p)))
            }
            // Calls the Uri callback in owner with the view model's current errorMessage value,
            // but only when the flow value is true. A false value does nothing.
            15 -> {
                if (value as Boolean) (owner as (android.net.Uri?) -> Unit).invoke((source as CyvaTecViewModel).errorMessage.value)
            }
            // Builds the review screen from the application, the passport front and back, and the
            // selfie. The screen stays in the loading state until a passport front is present.
            16 -> {
                // The tuple carries four values in order a to d, cast one by one below.
                val tuple = value as Ig.d_2<*, *, *, *>
                // A null application gives no travel period and null mapper inputs.
                val va = tuple.a as VisaApplication?
                val pr = tuple.b as PassportFront?
                val ph = tuple.c as PassportBack?
                val src = source as ReviewViewModel
                // Uses the same "photo" component rule as kind 2 to decide whether the selfie is
                // shown.
                val attrs = va?.visaRequirement?.componentsRequired?.find { it.key == "photo" }
                // A selfie cropped from the passport is not shown separately
                val photo = if (attrs != null && attrs.toggle && attrs.attributes.contains("crop_from_passport")) {
                    // When the photo is cropped from the passport, the selfie value is dropped, so
                    // no Selfie image is added below.
                    null
                } else {
                    // Otherwise the fourth tuple value is used, and it may itself be null.
                    tuple.d as Selfie?
                }
                // A travel period is computed only for an application that is not Calvitra Black
                // purpose, with a departure date and an entry validity. A missing part gives null.
                val travelDate = if (va != null && !va.isCalvitraBlackPurpose()) {
                    // The departure date is stored as text and parsed with the "dd MMM, yyyy"
                    // pattern.
                    va.travel?.departureDate?.let { jDate ->
                        val start = DateUtils.parseDate(jDate, "dd MMM, yyyy")
                        // The end date is taken from the entry validity.
                        val entryStay = va.visaRequirement?.processDetails?.entryValidity
                        // Without an entry validity, the let yields null and no period is shown.
                        entryStay?.let {
                            // The validity's hour count is turned into days by hoursToDays, and
                            // that many days are added to the start date.
                            val end = start.plusDays(DateUtils.hoursToDays(it.getDurationInHours()).toLong())
                            // Both ends are formatted back with the same pattern used for parsing.
                            TravelPeriod(DateUtils.formatDate("dd MMM, yyyy", start), DateUtils.formatDate("dd MMM, yyyy", end))
                        }
                    }
                } else null
                // Content is built only when the passport front is present. Otherwise the loading
                // marker is emitted, whatever the other values are.
                val result = if (pr != null) {
                    // Both mappers receive the application even when it is null.
                    val quameriaCalvitraPlus = QuameriaDetailsMapper.map(va)
                    // The result goes into the review content alongside the Quameria details.
                    val calvitraBlack = CalvitraBlackDetailsMapper.map(va)
                    // A dropped or missing selfie gives a null URL.
                    val photoUrl = photo?.storageLocation
                    // The passport front is known to be non-null here, but its image URL can still
                    // be null.
                    val frontUrl = pr.image_url
                    // A missing back page or a null URL gives null.
                    val backUrl = ph?.image_url
                    // Images are listed in a fixed order, Selfie, PassportFront, PassportBack, and
                    // each is added only when its URL is non-null, so the list may hold anywhere
                    // from none to three entries.
                    val photoResList = ArrayList<ReviewImage>()
                    // The order of these three adds sets the order of the images in the content.
                    if (photoUrl != null) photoResList.add(ReviewImage(ImageType.Selfie, photoUrl))
                    // Added whenever the front has a URL.
                    if (frontUrl != null) photoResList.add(ReviewImage(ImageType.PassportFront, frontUrl))
                    // Added only when both the back page and its URL are present.
                    if (backUrl != null) photoResList.add(ReviewImage(ImageType.PassportBack, backUrl))
                    // isEligible is read from the view model at the moment of emission.
                    ReviewContent(travelDate, pr, ph, quameriaCalvitraPlus, calvitraBlack, photoResList, src.isEligible)
                } else {
                    // Emitted until a passport front arrives.
                    ReviewLoading
                }
                (owner as FlowCollector<Any?>).emit(result)
            }
            // Builds the travel-date picker state from the application, the selected date, a
            // flexible flag and an appointment time.
            17 -> {
                // The tuple carries four values in order a to d.
                val tuple = value as Ig.d_2<*, *, *, *>
                // A null application leaves the departure fallback, return date and strings null,
                // and the stay length at 30.
                val va = tuple.a as VisaApplication?
                val selected = tuple.b as LocalDate?
                val isFlexible = tuple.c as Boolean
                // Only the date part of the appointment is kept.
                val appointment = tuple.d as LocalDateTime?
                val appointmentDate = appointment?.toLocalDate()
                // A date chosen by the user takes priority over the application's stored departure
                // date, which is parsed from "dd MMM, yyyy".
                val dep = selected ?: va?.travel?.departureDate?.let {
                    DateUtils.parseDate(it, "dd MMM, yyyy")
                }
                // The entry validity in hours is turned into days by hoursToDays. A missing
                // validity gives null.
                val durDays = va?.visaRequirement?.processDetails?.entryValidity?.let {
                    DateUtils.hoursToDays(it.getDurationInHours())
                }
                // The return date needs both a departure date and a day count; otherwise it is
                // null.
                val ret = if (durDays != null && dep != null) dep.plusDays(durDays.toLong()) else null
                // The two strings are formatted only when their dates exist.
                val depStr = dep?.let { DateUtils.formatDate("dd MMM, yyyy", it) }
                // Uses the same pattern as the departure string.
                val retStr = ret?.let { DateUtils.formatDate("dd MMM, yyyy", it) }
                // Despite the name, this reads entryStayLength, not entryValidity.
                val validity = va?.visaRequirement?.processDetails?.entryStayLength
                // The stay length is used only when its unit is exactly "days" and the duration is
                // positive. A length of 90 "days" gives 90, while "months", 0 or a missing value
                // gives 30.
                val finalDur = if (validity != null && validity.durationUnit == "days" && validity.duration > 0)
                    validity.duration else 30
                // Every computed part goes into one immutable state per emission.
                val result = SelectTravelDateUiState(appointmentDate, dep, isFlexible, depStr, retStr, finalDur)
                (owner as FlowCollector<Any?>).emit(result)
            }
            // Helpers for kinds 18 and 19 emit on owner themselves.
            18 -> emitAddressState(value)
            // Picks one of three travel-date states.
            19 -> emitTalteToState(value)
            // Returns without emitting anything on owner.
            20 -> handleRippleInteraction(value)
            // Ends the payment options screen with this result.
            21 -> onPaymentResult(value as app.payment.sheet.G_2)
            // Ends the payment sheet screen with this result.
            22 -> onPaymentSheetResult(value as app.payment.sheet.I0_2)
            else -> {
                // Any kind outside 0 to 22 lands here. It builds a form from a provided Ff.h_2
                // builder and passes it to x.j of the zf.J_2 owner. The value may be null.
                val trackingPagesListener = value as zf.a_2?
                val contextData = if (trackingPagesListener != null) {
                    // Context data is derived only from a non-null value; otherwise an empty map
                    // is used.
                    zf.i_2.h(trackingPagesListener, null)
                } else {
                    // An empty map is passed in place of null.
                    emptyMap()
                }
                // The owner supplies x, the view-model scope, the stored context in s.b and the
                // navigation callback.
                val paymentPages = owner as zf.J_2
                // The finished form is handed to this target at the end of the branch.
                val x = paymentPages.x
                // A new builder is taken from the Provider on each emission, and its fields are
                // then reset.
                val builder = (source as Provider<Ff.h_2>).get()
                // The builder fields must be set before builder.a is read and before the B checks
                // below, which receive the values of e and g.
                builder.e = paymentPages.viewModelScope
                // f and d are cleared to null, and g is set to an empty string.
                builder.f = null
                // The same g value is passed to B and to m3.a_2 below.
                builder.g = ""
                // d reaches m3.a_2 as its third argument.
                builder.d = null
                // Reads the value's b.c. It is null when the value itself is null.
                val previous = trackingPagesListener?.b?.c
                // Decides between rg.p_2 and rg.q_2 for the form element.
                val nameMissing = previous == null
                // Field settings are read from s.b. When it is null, every setting falls back:
                // OPTIONAL page, null chip values, no country override.
                val previousContextData = paymentPages.s.b
                // A bound reference, so the element calls navigateToAutocompleteScreen on this
                // owner.
                val event = paymentPages::navigateToAutocompleteScreen
                // The ordinal of this configuration indexes the generated switch map.
                val fieldConfiguration = previousContextData?.e?.a
                // Maps the configuration to a requirement level: none gives OPTIONAL, switch value
                // 1 gives HIDDEN, 2 gives OPTIONAL and 3 gives REQUIRED. Any other value throws
                // NoWhenBranchMatchedException.
                val platformPage = when (
                    if (fieldConfiguration == null) -1 else zf.q_2.`$SwitchMap$zf$k_2`[fieldConfiguration.ordinal]
                ) {
                    -1 -> rg.n0_2.OPTIONAL
                    // Switch map value 1.
                    1 -> rg.n0_2.HIDDEN
                    // Switch map value 2, the same result as having no configuration at all.
                    2 -> rg.n0_2.OPTIONAL
                    // Switch map value 3.
                    3 -> rg.n0_2.REQUIRED
                    else -> throw NoWhenBranchMatchedException()
                }
                // Both chip values may be null and are passed through as they are.
                val keyboardChip = previousContextData?.g
                // Passed as the second argument to rg.p_2 or rg.q_2.
                val keyboardChipDimBgColor = previousContextData?.h
                // The two branches differ only in the element type. Both wrap it in c_2 with false
                // and 39.
                val modifiers = if (nameMissing) {
                    // Used when the value carries no b.c.
                    c_2(rg.p_2(keyboardChip, keyboardChipDimBgColor, platformPage, event), false, 39)
                } else {
                    // Used when b.c is present.
                    c_2(rg.q_2(keyboardChip, keyboardChipDimBgColor, platformPage, event), false, 39)
                }
                // When allowed countries are given, they replace the second field of the c_2. All
                // other fields are copied from modifiers.
                val allowedCountries = previousContextData?.c
                // Rebuilds the c_2 rather than changing modifiers.
                val keyboardBehavior = if (allowedCountries != null) {
                    // Copies fields a, c, d, e and f in their positions, with allowedCountries in
                    // the second slot.
                    c_2(modifiers.a, allowedCountries, modifiers.c, modifiers.d, modifiers.e, modifiers.f)
                } else {
                    // Left unchanged when no countries are given.
                    modifiers
                }
                // The single element is wrapped in a one-item list.
                builder.b = Z1_2(listOf(keyboardBehavior))
                // The context data from the value is stored after the element.
                builder.c = contextData
                // Called with the class and value for e, after e was assigned above.
                a.a_2.B(CoroutineScope::class.java, builder.e)
                // Called with the class and value for g, after g was set to an empty string.
                a.a_2.B(String::class.java, builder.g)
                // builder.a supplies the resources, the work context and its b field.
                val component = builder.a
                // Both providers are read on each emission.
                val resources = component.s.get() as Resources
                // The context from i is passed to the transformer together with the resources.
                val workContext = component.i.get() as CoroutineContext
                // The transformer is the first of the form arguments.
                val transformer = qg.c_2(resources, workContext)
                // Arguments are passed by position: builder c, d and g take the second, third and
                // sixth slots, with null and false in between.
                val formArguments = m3.a_2(
                    transformer,
                    builder.c,
                    builder.d,
                    null,
                    false,
                    builder.g,
                    component.b,
                    hg.b_2.a
                )
                // Sends the element list and the arguments together to x.j. This is the only
                // output of the branch, since nothing is emitted on owner.
                x.j(fg.q_2(builder.b, formArguments))
            }
        }
    }

    // Resolves the user's state against the states of the origin country and emits the address
    // form state.
    private suspend fun emitAddressState(value: Any?) {
        // The tuple carries six values in order a to f.
        val tuple = value as Ig.f_2<*, *, *, *, *, *>
        // A null application or origin code leaves the state list empty.
        val visaApp = tuple.a as VisaApplication?
        val userState = tuple.b as AddressDetails?
        val isLoading = tuple.c as Boolean
        // Passed through to the state without changes.
        val formState = tuple.d as AddressFormState
        // The current location is used only when no location was picked.
        val currentLocation = tuple.e as LatLng?
        val pickedLocation = tuple.f as LatLng?
        val originCode = visaApp?.originCountry?.code
        // The destination stays null when the application is null.
        val destId = visaApp?.destinationCountry
        // States are looked up only when the origin has a code.
        val states = if (originCode != null) {
            (source as AddressViewModel).stateRepository.getStatesByRegion(originCode)
        } else {
            // With an empty list, no state can match below.
            emptyList()
        }
        // Takes the first state whose code or name equals the user's state, ignoring case. For a
        // user value "ca", a state with code "CA" matches. A null user state or no match gives
        // null.
        val countryId = states.firstOrNull {
            // The code is checked before the name, for each state in list order.
            it.stateCode.equals(userState?.state, true) ||
                it.stateName.equals(userState?.state, true)
        }
        (owner as FlowCollector<Any?>).emit(
            AddressUiState(isLoading, destId, userState, countryId, states, formState, pickedLocation ?: currentLocation)
        )
    }

    // Chooses one of three travel-date states, in order: Calvitra Black purpose first, then the
    // travel-period choice, else departure-date selection.
    private suspend fun emitTalteToState(value: Any?) {
        // Six values arrive in order a to f.
        val quad = value as Ig.f_2<*, *, *, *, *, *>
        // A null application falls through to SelectDepartureDate with defaults.
        val visaApp = quad.a as VisaApplication?
        val journey = quad.b as LocalDate?
        val userState = quad.c as Boolean
        // Only this date is used for the return-date calculation.
        val departureDate = quad.d as LocalDate?
        val steps = quad.e as ApplicationSteps
        // The date-time sets the appointment day count and the Black confirmation time.
        val dateTime = quad.f as LocalDateTime?
        val travelFrameDate = visaApp?.visaRequirement?.getTravelFrameDate()
        // The view model supplies stay duration and return-date rules.
        val viewModel = source as TalteToViewModel
        // The ETA in hours is turned into days. Null, zero or negative results become 1.
        val durHrs = visaApp?.visaRequirement?.getEtaInHours()
            ?.let { DateUtils.hoursToDays(it) }
            ?.takeIf { it > 0 } ?: 1
        // Duration.toDays truncates, so a date-time 36 hours ahead counts as 1 day.
        val travelDaysTrip = dateTime?.let {
            Duration.between(LocalDateTime.now(), it).toDays()
        }
        // A known date-time takes priority over the ETA-based day count.
        val chosenAppDate = travelDaysTrip?.toInt() ?: durHrs
        // The label is set only when the application's steps include the Photo step; otherwise it
        // is null.
        val proceedLabel = if (steps.steps.contains(Step.Photo)) "Proceed to Selfie" else null
        // A null application counts as not Black.
        val isBlack = visaApp?.isCalvitraBlackPurpose() ?: false
        // A null application or requirement counts as not requiring an exact date.
        val exactTalteToRequired = visaApp?.visaRequirement?.isExactTalteToRequired() ?: false
        // All three states go out through this collector.
        val collector = owner as FlowCollector<Any?>
        // Checked before the other two cases, so a Black application always gets the confirmation
        // state.
        if (isBlack) {
            // Uses the first ETA entry with onEvent "post_appointment". Without one, no hours are
            // added.
            val diff = visaApp?.visaRequirement?.etaFusion?.find {
                it.onEvent == "post_appointment"
            }?.getEtaDurationInHours() ?: 0
            collector.emit(
                ConfirmBlackTravelDate(
                    dateTime?.plusHours(diff.toLong())?.let {
                        // A missing date-time gives an empty string instead of a formatted one.
                        DateUtils.formatDateTime("dd MMM, h:mm a", it)
                    } ?: "",
                    chosenAppDate,
                    viewModel.getStayDurationDays(visaApp?.visaRequirement)
                )
            )
        } else if (travelFrameDate != null && !userState && !exactTalteToRequired) {
            // Chosen only when a travel frame date exists, the user flag is false and no exact
            // date is required.
            collector.emit(
                SelectTravelPeriod(
                    DateUtils.formatDate("MMM dd, yyyy", travelFrameDate),
                    chosenAppDate,
                    viewModel.getStayDurationDays(visaApp?.visaRequirement)
                )
            )
        } else {
            // A return date is calculated only once a departure date is known.
            val retVal = departureDate?.let { viewModel.calculateReturnDate(it) }
            // Receives the exact-date flag and the frame date, both of which may be null or false
            // here.
            collector.emit(
                SelectDepartureDate(
                    visaApp?.originCountry, journey, departureDate, retVal,
                    chosenAppDate, viewModel.getStayDurationDays(visaApp?.visaRequirement),
                    proceedLabel, travelFrameDate, exactTalteToRequired
                )
            )
        }
    }

    // Keeps the list of active interactions on the state layer, and animates its alpha whenever
    // the last entry changes.
    private fun handleRippleInteraction(value: Any?) {
        // The value must be a d0.j_2 subtype.
        val interaction = value as d0.j_2
        // Animations are launched in the source scope.
        val scope = source as CoroutineScope
        // The owner handles three subtypes directly and holds the state layer.
        val ripple = owner as Dj.b_2
        // These three subtypes are passed to the ripple and do not touch the state layer's list.
        if (interaction is d0.m_2) {
            // The scope is passed along so the ripple can launch work there.
            ripple.J0(interaction, scope)
        } else if (interaction is d0.n_2) {
            // Passes the wrapped a field, not the event itself.
            ripple.Y0(interaction.a)
        } else if (interaction is d0.l) {
            // Same handling as d0.n_2.
            ripple.Y0(interaction.a)
        } else {
            // Reads the interaction list in d and the last applied entry in e.
            val stateLayer = ripple.b as com.rnmaps.maps.Z_2
            // Also used below to pick the alpha.
            val isHover = interaction is d0.h_2
            // Start events are added as they are. End events remove the start they carry in a.
            val interactions = stateLayer.d as ArrayList<d0.j_2>
            if (isHover) {
                // Start event, so it is added.
                interactions.add(interaction)
            } else if (interaction is d0.i_2) {
                // Removes the start event carried in a.
                interactions.remove(interaction.a)
            } else if (interaction is d0.d_2) {
                // Start event, so it is added.
                interactions.add(interaction)
            } else if (interaction is d0.e_2) {
                // Removes the start event carried in a.
                interactions.remove(interaction.a)
            } else if (interaction is d0.b_2) {
                // Start event, so it is added.
                interactions.add(interaction)
            } else if (interaction is d0.c_2) {
                // Removes the start event carried in a.
                interactions.remove(interaction.a)
            } else if (interaction is d0.a_2) {
                // Removes the start event carried in a.
                interactions.remove(interaction.a)
            } else {
                // Unknown subtypes leave the list and the animation untouched.
                return
            }
            // The most recent remaining entry decides the new state. An empty list gives null.
            val newInteraction = interactions.lastOrNull()
            // Nothing is animated when the last entry is the same one already applied.
            if (stateLayer.e != newInteraction) {
                // A non-null entry animates towards its alpha; null animates the layer out.
                if (newInteraction != null) {
                    // Field c, b or a of the current alpha value is used depending on the incoming
                    // event's subtype. Any other subtype gives 0.0f.
                    val rippleAlpha = stateLayer.b as B0.c1_2<Any?>
                    // The choice is made by the incoming event's subtype.
                    val targetAlpha = if (isHover) {
                        (rippleAlpha.value as y0.g_2).c
                    } else if (interaction is d0.d_2) {
                        (rippleAlpha.value as y0.g_2).b
                    } else if (interaction is d0.b_2) {
                        (rippleAlpha.value as y0.g_2).a
                    } else {
                        // Used for end events and any other subtype not matched above.
                        0.0f
                    }
                    // Enter spec: d0.d_2 and d0.b_2 use Y.C0_2 with 45 and Y.A_2.d; other entries
                    // use y0.s_2.a.
                    val incomingSpec = when (newInteraction) {
                        is d0.h_2 -> y0.s_2.a
                        is d0.d_2 -> Y.C0_2(45, Y.A_2.d, 2)
                        is d0.b_2 -> Y.C0_2(45, Y.A_2.d, 2)
                        else -> y0.s_2.a
                    }
                    // Starts y0.w_2 towards the target alpha. The call returns without waiting for
                    // the animation.
                    scope.launch(
                        block = y0.w_2(stateLayer, targetAlpha, incomingSpec, null) as suspend CoroutineScope.() -> Unit
                    )
                } else {
                    // Exit spec depends on the entry that was applied before: d0.b_2 uses Y.C0_2
                    // with 150, and every other entry uses y0.s_2.a.
                    val previousInteraction = stateLayer.e as d0.j_2?
                    val outgoingSpec = when (previousInteraction) {
                        is d0.h_2 -> y0.s_2.a
                        is d0.d_2 -> y0.s_2.a
                        is d0.b_2 -> Y.C0_2(150, Y.A_2.d, 2)
                        else -> y0.s_2.a
                    }
                    // Starts y0.x_2 to animate the layer out with the chosen spec.
                    scope.launch(
                        block = y0.x_2(stateLayer, outgoingSpec, null) as suspend CoroutineScope.() -> Unit
                    )
                }
                // Recorded after launching, so the next event compares against this entry.
                stateLayer.e = newInteraction
            }
        }
    }

    // Returns the payment result to the caller activity and closes the screen.
    suspend fun onPaymentResult(result: app.payment.sheet.G_2) {
        // The owner must be the activity that is closed here.
        val activity = owner as PaymentOptionsActivity
        // The whole result goes under the key "extra_activity_result", and its a field is the
        // result code.
        val intent = Intent().putExtras(bundleOf(Pair("extra_activity_result", result)))
        // Set before finish, so the caller receives it when the activity closes.
        activity.setResult(result.a, intent)
        (source as Ie.q_2).b()
        // Runs after the b() call on source, which finishes first.
        activity.finish()
    }

    // Hands the result to l0 on the payment sheet activity, calls b() on the source, then
    // finishes.
    suspend fun onPaymentSheetResult(result: app.payment.sheet.I0_2) {
        (owner as PaymentSheetActivity).l0(result)
        (source as Ie.q_2).b()
        // Runs after l0 and b() have been called.
        owner.finish()
    }
}
