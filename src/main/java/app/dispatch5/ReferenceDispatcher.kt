/*
 * Serves as one callable function reference that many screens can bind: the constructor fixes a
 * bound receiver and an integer kind, and every call routes its single argument to the branch for
 * that kind. Branches cast the receiver and argument to the types they expect. They then update a
 * view model's state directly, launch work on Dispatchers.IO in a coroutine scope, or drive a
 * fragment, activity or host view. Most branches return Unit, while the key and focus branches
 * return whether the event was handled.
 */
package app.dispatch5

import android.content.Intent
import android.net.Uri
import android.view.FocusFinder
import android.view.KeyCharacterMap
import android.view.KeyEvent
import androidx.lifecycle.viewModelScope
import app.appointment.model.ApptCentreSlots
import app.checkout.models.Country
import app.commands.KeyCommandAction
import app.compose3.listOfOne
import app.country.model.CountryDetail
import app.errors.ExceptionFactory
import app.fling.FlingDecay
import androidx.compose.ui.focus.FocusDirection
import app.focus.FocusDirectionMapper
import app.graphics.GraphicsConversions
import app.hostview.ComposeHostView
import app.keys.KeyTypes
import app.lambdas2.KeyEventHandler
import app.manual.itinerary.Itinerary
import app.model.PickupDate
import app.passport.scan.LoadScannedDocument
import app.postcheckout.PostCheckoutRequest
import app.review.BinaryReviewSubmitter
import app.scan.SignInResultCoroutine
import app.selection.TextSelectionEditor
import app.shipping.ShippingInfo
import app.support.BehaviorUtils
import app.support.Strategy
import app.textedit.CommitTextCommand
import app.textlayout.TextRanges
import app.ui.adapters.InAppReviewHelper
import app.ui.adapters.ReviewPrimingSheetFragment
import app.ui.support2.KeyEventTypes
import app.ui.support2.KeyEventWrapper
import app.uploaddoc.UploadFileJob
import com.calvitra.android.application.checkout.ApplyCouponCode
import com.calvitra.android.application.checkout.CheckoutViewModel
import com.calvitra.android.application.checkout.PickupDateUpdater
import com.calvitra.android.application.checkout.RemoveVisaFromCart
import com.calvitra.android.application.flightHotel.manual.UploadItineraryViewModel
import com.calvitra.android.application.flightHotel.scan.ScanFlightHotelViewModel
import com.calvitra.android.application.insurance.host.InsuranceHostViewModel
import com.calvitra.android.application.ixtaRel.IxtaRelCountryViewModel
import com.calvitra.android.application.passport.liveScan.PassportScanViewModel
import com.calvitra.android.explore.ui.detail.CountryDetailFragment
import com.calvitra.android.explore.ui.detail.CountryDetailViewModel
import com.calvitra.android.quameria.ui.QuameriaPostCheckoutViewModel
import com.calvitra.android.quameria.ui.selectAppt.SelectApptViewModel
import com.calvitra.android.quameria.ui.uploadDoc.UploadDocViewModel
import com.stripe.android.networking.PaymentAnalyticsEvent
import com.stripe.android.view.CardBrandView
import com.stripe.android.view.G_2
import com.stripe.android.view.PaymentAuthWebViewActivity
import com.stripe.android.view.ShippingInfoWidget
import java.time.LocalDate
import java.util.UUID
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The reference metadata goes unchanged to FunctionReferenceImpl, and kind alone selects what
 * invoke does; a receiver of the wrong type for the chosen kind makes invoke fail with a
 * ClassCastException.
 */
class ReferenceDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {

    /**
     * Kinds 0 to 28 have their own branches, and every other value, negatives included, falls to
     * the focus branch at the end.
     */
    override fun invoke(value: Any?): Any? = when (kind) {
        // The resolved result must be an Int or null, or the cast throws.
        0 -> (receiver as NamedSource).resolve(value) as Int?
        1 -> (receiver as NamedSource).resolve(value) as Int?
        2 -> { val frameTimeMillis = (value as Number).toFloat(); (receiver as FlingDecay).valueAt(frameTimeMillis) }
        3 -> { val frameTimeMillis = (value as Number).toFloat(); (receiver as FlingDecay).valueAt(frameTimeMillis) }
        4 -> {
            val uri = value as Uri
            val viewModel = receiver as UploadItineraryViewModel
            // A random UUID gives each added itinerary a distinct id, even when the same uri is
            // added twice.
            val id = "reservation-" + UUID.randomUUID()
            val itinerary = Itinerary(id, uri)
            val reservations = viewModel.reservations
            // A new collection is assigned, so the previous value is never changed in place.
            reservations.value = reservations.value + itinerary
            Unit
        }
        5 -> {
            val itinerary = value as Itinerary
            val viewModel = receiver as UploadItineraryViewModel
            val reservations = viewModel.reservations
            // Removing an itinerary that is not present leaves equal contents, though a new
            // collection is still assigned.
            reservations.value = reservations.value - itinerary
            Unit
        }
        6 -> {
            val accepted = value as Boolean
            val fragment = receiver as ReviewPrimingSheetFragment
            val reviewPromptManager = fragment.reviewPromptManager
            val reviewTrigger = fragment.reviewTrigger
            // The answer is submitted in the review manager's own scope on Dispatchers.IO, and the
            // fragment is dismissed right after without waiting for that work.
            reviewPromptManager.scope.launch(
                Dispatchers.IO,
                block = BinaryReviewSubmitter(accepted, reviewTrigger, reviewPromptManager, null),
            )
            fragment.dismiss()
            // The in-app review request is made only when the answer was true.
            if (accepted) {
                InAppReviewHelper.requestReview(fragment.requireActivity())
            }
            Unit
        }
        7 -> {
            val intent = value as Intent?
            val viewModel = receiver as ScanFlightHotelViewModel
            // A null intent is passed on as is; a coroutine in viewModelScope is cancelled if the
            // view model is cleared first.
            viewModel.viewModelScope.launch(Dispatchers.IO, block = SignInResultCoroutine(viewModel, intent, null))
            Unit
        }
        8 -> {
            val delta = (value as Number).toInt()
            val viewModel = receiver as InsuranceHostViewModel
            // The delta is added to the current page index, and the result is stored and the page
            // refreshed only when it reaches 2 or more. From index 3, a delta of -2 gives 1 and is
            // ignored, while +1 gives 4 and is applied.
            val pageIndex = viewModel.pageIndex
            val next = pageIndex.value + delta
            if (next >= 2) {
                pageIndex.value = next
                viewModel.updatePage(false)
            }
            Unit
        }
        9 -> {
            val date = value as PickupDate
            val viewModel = receiver as CheckoutViewModel
            // This returns before the date is applied, since the update runs in a coroutine on
            // Dispatchers.IO.
            viewModel.viewModelScope.launch(Dispatchers.IO, block = PickupDateUpdater(viewModel, date, null))
            Unit
        }
        10 -> {
            val couponCode = value as String?
            val viewModel = receiver as CheckoutViewModel
            viewModel.viewModelScope.launch(Dispatchers.IO, block = ApplyCouponCode(viewModel, couponCode, null))
            Unit
        }
        11 -> {
            val code = value as String
            val viewModel = receiver as CheckoutViewModel
            viewModel.viewModelScope.launch(Dispatchers.IO, block = RemoveVisaFromCart(viewModel, code, null))
            Unit
        }
        // The state is replaced through MutableStateFlow.update, which may rerun the lambda if
        // another writer changes it first. The new strategy goes in alongside the current value.
        12 -> {
            val strategy = value as Strategy?
            (receiver as CardBrandView).b.update {
                G_2.a(it, false, false, null, strategy, null, null, false, false, 0, 503)
            }
            Unit
        }
        13 -> {
            val intent = value as Intent
            (receiver as PaymentAuthWebViewActivity).startActivity(intent)
            Unit
        }
        14 -> {
            val error = value as Throwable?
            val activity = receiver as PaymentAuthWebViewActivity
            // A non-null error executes the challenge-error event request. It then copies the
            // current result with outcome 2, the wrapped exception and canCancelSource set, and
            // returns it as RESULT_OK (-1) with the result's bundle as extras.
            if (error != null) {
                val viewModel = activity.m0()
                val event = PaymentAnalyticsEvent.Auth3ds1ChallengeError
                val request = viewModel.u.createRequest(event)
                viewModel.t.execute(request)
                val result = activity.m0().f()
                val paymentFlowResult = result.copy(
                    outcome = 2,
                    exception = ExceptionFactory.create(error),
                    canCancelSource = true,
                )
                val intent = Intent().putExtras(paymentFlowResult.toBundle())
                activity.setResult(-1, intent)
            } else {
                // Without an error, only the completion event request is executed and no result is
                // set; the activity finishes in both cases.
                val viewModel = activity.m0()
                val event = PaymentAnalyticsEvent.Auth3ds1ChallengeComplete
                val request = viewModel.u.createRequest(event)
                viewModel.t.execute(request)
            }
            activity.finish()
            Unit
        }
        15 -> {
            val shippingInfo = value as ShippingInfo
            (receiver as ShippingInfoWidget).c(shippingInfo)
            Unit
        }
        16 -> {
            val id = value as String
            val viewModel = receiver as QuameriaPostCheckoutViewModel
            viewModel.viewModelScope.launch(Dispatchers.IO, block = PostCheckoutRequest(viewModel, id, null))
            Unit
        }
        17 -> {
            val position = (value as Number).toInt()
            (receiver as QuameriaPostCheckoutViewModel).selectedPosition = position
            Unit
        }
        18 -> {
            val country = value as Country
            val viewModel = receiver as IxtaRelCountryViewModel
            val selectedCountries = viewModel.selectedCountries
            // The current set is copied so the stored value is never mutated, then the country is
            // toggled. For example, {A, B} with B gives {A}, and with C gives {A, B, C}.
            val selection = selectedCountries.value.toMutableSet()
            if (selection.contains(country)) {
                selection.remove(country)
            } else {
                selection.add(country)
            }
            selectedCountries.value = selection
            Unit
        }
        19 -> {
            val uri = value as Uri
            val viewModel = receiver as PassportScanViewModel
            viewModel.viewModelScope.launch(Dispatchers.IO, block = LoadScannedDocument(viewModel, uri, null))
            Unit
        }
        20 -> {
            val date = value as LocalDate
            val viewModel = receiver as SelectApptViewModel
            val selectedDate = viewModel.selectedDate
            // selecting the same date again clears the selection
            if (selectedDate.value == date) {
                selectedDate.value = null
            } else {
                selectedDate.value = date
            }
            Unit
        }
        21 -> {
            val slots = value as ApptCentreSlots
            val viewModel = receiver as SelectApptViewModel
            // The chosen slots replace any earlier selection; unlike the date, there is no toggle
            // here.
            viewModel.selectedSlot.value = slots
            Unit
        }
        22 -> {
            val id = value as String
            val viewModel = receiver as UploadDocViewModel
            // Only the first document with this id is uploaded; nothing happens when no document
            // matches or its uri is null.
            val document = viewModel.documents.value.firstOrNull { it.id == id }
            if (document != null) {
                val uri = document.uri
                if (uri != null) {
                    viewModel.viewModelScope.launch(Dispatchers.IO, block = UploadFileJob(viewModel, uri, id, null))
                }
            }
            Unit
        }
        23 -> {
            val id = value as String
            val viewModel = receiver as UploadDocViewModel
            val documents = viewModel.documents
            // Every document with this id is removed; an unknown id leaves the same items in a new
            // list.
            documents.value = documents.value.filter { it.id != id }
            Unit
        }
        24 -> {
            val event = (value as KeyEventWrapper).nativeEvent
            val handler = receiver as KeyEventHandler
            val command: CommitTextCommand?
            if (event.action == KeyEvent.ACTION_DOWN && !Character.isISOControl(event.unicodeChar)) {
                val combiner = handler.deadKeyCombiner
                val unicodeChar = event.unicodeChar
                val codePoint: Int?
                if (unicodeChar and KeyCharacterMap.COMBINING_ACCENT != 0) {
                    // a dead key: keep its accent to combine with the next character
                    combiner.pendingDeadKey = unicodeChar and KeyCharacterMap.COMBINING_ACCENT_MASK
                    codePoint = null
                } else {
                    // A stored accent is consumed here. getDeadChar combines it with this
                    // character, so an acute accent with e gives é. It returns 0 when they do not
                    // combine, and then the plain character is committed and the accent is
                    // dropped.
                    val pendingDeadKey = combiner.pendingDeadKey
                    if (pendingDeadKey != null) {
                        combiner.pendingDeadKey = null
                        val deadChar = KeyCharacterMap.getDeadChar(pendingDeadKey, unicodeChar)
                        codePoint = if (deadChar == 0) unicodeChar else deadChar
                    } else {
                        codePoint = unicodeChar
                    }
                }
                // appendCodePoint writes a surrogate pair for code points above U+FFFF, so the
                // committed string may hold two chars.
                command = if (codePoint != null) {
                    CommitTextCommand(StringBuilder().appendCodePoint(codePoint).toString(), 1)
                } else {
                    null
                }
            } else {
                command = null
            }
            val selectionState = handler.selectionState
            val editable = handler.editable
            var handled = false
            // A typed character is handled only in an editable field; otherwise the branch returns
            // false without trying command mapping.
            if (command != null) {
                if (editable) {
                    handler.apply(listOfOne(command))
                    selectionState.cachedX = null
                    handled = true
                }
            } else if (KeyTypes.isSame(KeyEventTypes.typeOf(event), 2)) {
                // A mapped command of 0 is skipped, and commands that the check reports as editing
                // text also need an editable field.
                val keyCommand = handler.keyMapping.map(event)
                if (keyCommand != 0 && (!BehaviorUtils.editsText(keyCommand) || editable)) {
                    val consumed = Ref.BooleanRef()
                    // Handled starts as true; the action receives this flag and may clear it, and
                    // its final value is what this branch returns.
                    consumed.element = true
                    val action = KeyCommandAction(keyCommand, handler, consumed)
                    val layoutResult = handler.state.layoutResult()
                    val current = handler.textValue
                    val offsetMapping = handler.offsetMapping
                    val editor = TextSelectionEditor(current, offsetMapping, layoutResult, selectionState)
                    action.invoke(editor)
                    val text = editor.text
                    // onValueChange is called only when the selection or text differs, so a
                    // command that changes nothing emits no new value.
                    if (!TextRanges.isSame(editor.selection, current.selection) || text != current.text) {
                        val updated = current.copy(text, editor.selection)
                        handler.onValueChange.invoke(updated)
                    }
                    val undoState = handler.undoState
                    // After any mapped command runs, the next undo snapshot is forced when undo
                    // state exists.
                    if (undoState != null) {
                        undoState.forceNextSnapshot = true
                    }
                    handled = consumed.element
                }
            }
            handled
        }
        25 -> {
            val detail = value as CountryDetail?
            val fragment = receiver as CountryDetailFragment
            // A null detail is shown with the flag false; otherwise the detail's own flag is used.
            var isCalvitraBlack = false
            if (detail != null) {
                isCalvitraBlack = detail.isCalvitraBlack
            }
            fragment.showCountry(detail, isCalvitraBlack)
            Unit
        }
        // This variant always passes true, even for a null detail.
        26 -> {
            val detail = value as CountryDetail?
            (receiver as CountryDetailFragment).showCountry(detail, true)
            Unit
        }
        27 -> {
            val pincode = value as String
            val viewModel = receiver as CountryDetailViewModel
            // The pincode is submitted before the change is tracked, and the raw text goes into
            // the event's pincodeText property.
            viewModel.pincodeInput.submit(pincode)
            val properties = mapOf("pincodeText" to pincode)
            viewModel.analytics.track("b2c_clp_pin_code_changed", properties)
            Unit
        }
        28 -> {
            val callback = value as () -> Unit
            val pendingCallbacks = (receiver as ComposeHostView).pendingCallbacks
            // A callback equal to one already queued is not added again, so registering the same
            // function twice keeps a single entry.
            if (!pendingCallbacks.contains(callback)) {
                pendingCallbacks.add(callback)
            }
            Unit
        }
        else -> {
            val direction = (value as FocusDirection).value
            val view = receiver as ComposeHostView
            var moved = false
            // Two direction values are excluded and return false without searching. Every other
            // direction must map to an Android direction, or an IllegalStateException is thrown.
            if (!FocusDirection.isSame(direction, 7) && !FocusDirection.isSame(direction, 8)) {
                val androidDirection = FocusDirectionMapper.toAndroidDirection(direction)
                    ?: throw IllegalStateException("Invalid focus direction")
                val focusedRect = view.focusedRect()
                val rect = if (focusedRect != null) GraphicsConversions.toAndroidRect(focusedRect) else null
                val finder = FocusFinder.getInstance()
                // With a focused rectangle the search starts from it; without one it starts from
                // the currently focused view.
                val next = if (rect == null) {
                    finder.findNextFocus(view, view.findFocus(), androidDirection)
                } else {
                    finder.findNextFocusFromRect(view, rect, androidDirection)
                }
                if (next != null) {
                    // The branch returns true only when a next view was found and the mapper's
                    // focus request returned true.
                    moved = FocusDirectionMapper.requestFocus(next, androidDirection, rect)
                }
            }
            moved
        }
    }
}
