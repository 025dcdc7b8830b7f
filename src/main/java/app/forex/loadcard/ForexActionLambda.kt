/*
 * Runs one of several unrelated action bodies, chosen by variant, over four untyped captured
 * values. Each branch casts the captures to the types it needs, so the caller must pair each
 * variant with matching values, or a cast throws. Most branches return Unit, variant 9 returns
 * true, variant 11 returns the built resolution, and the fallback returns a new text field state.
 * Some branches change state held by the objects they cast, such as view model fields,
 * MutableState values or a HashCombiner.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.forex.loadcard

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.LayoutDirection
import app.auth.otp.OtpAuthUiState
import app.core.AppUtils
import com.google.firebase.database.DatabaseReference as AnalyticsClient
import app.data.profile.listen
import app.format.*
import app.hashing.*
import app.input.*
import app.resolve.*
import app.resolve.build.*
import app.window.*
import app.format.FormatPattern
import app.format.MoneyFormatter
import app.hashing.HashCombiner
import app.hashing.HashRecord
import app.hashing.HashSpec
import app.input.FieldFocusState
import app.input.InputSession
import app.resolve.Resolver
import app.resolve.build.Resolutions
import app.resolve.model.Descriptor
import app.resolve.origin.Origin
import app.review.ReviewPromptTrigger
import app.ui.travel.VisaStatusClickListeners
import app.ui.travel.VisaStatusTab
import app.window.BackPressHandler
import app.window.DialogOptions
import com.calvitra.android.auth.ui.otp.OtpAuthViewModel
import com.calvitra.android.forex.ui.loadForex.LoadForexCardViewModel
import com.calvitra.android.referral.invite.InviteReferralViewModel
import java.util.Locale
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Zero-argument lambda body shared by several call sites. The four captured values are
 * interpreted per [variant], which selects the body that runs.
 */
class ForexActionLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val fourth: Any?,
    val variant: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * Casts to function types and to MutableState with a type argument only check the erased
     * class, so a wrong element type fails later at the point of use.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (variant) {
            // The keyboard is hidden first, even when no payment follows, and the callback runs
            // only when a breakup with a non-null currency exists.
            0 -> {
                (first as SoftwareKeyboardController?)?.hide()
                val uiState = second as LoadForexCardUiState
                val breakup = uiState.paymentBreakup
                if (breakup?.currency != null) {
                    // amountState is read as a Number and truncated by toInt, so 1500.75 is passed
                    // as 1500.
                    val vm = fourth as LoadForexCardViewModel
                    (third as (String, Int, String, Float?, Any?) -> Unit)(
                        vm.orderId,
                        (vm.amountState.value as Number).toInt(),
                        vm.selectedCurrencyState.value.code,
                        breakup.finalAmount,
                        breakup.currency,
                    )
                }
                Unit
            }
            // A null signInResult counts as failure and runs the third callback, and hasEmail is
            // cleared after either callback has run.
            1 -> {
                val state = first as OtpAuthUiState
                if (state.signInResult?.isSuccess == true) {
                    (second as Function0<Unit>)()
                } else {
                    (third as Function0<Unit>)()
                }
                (fourth as OtpAuthViewModel).hasEmail.value = null
                Unit
            }
            2 -> {
                val directive = first as BackPressHandler
                directive.show(
                    second as Function0<Unit>,
                    third as DialogOptions,
                    fourth as LayoutDirection,
                )
                Unit
            }
            // Both states are reset before the activity lookup and the review prompt, so the UI
            // state is already cleared even if the later steps throw.
            3 -> {
                (third as MutableState<Boolean>).value = false
                (fourth as MutableState<Any?>).value = null
                val activity = AppUtils.findActivity(first as Context)
                (second as InviteReferralViewModel).reviewPromptManager.requestReviewPrompt(
                    activity,
                    ReviewPromptTrigger.SUCCESSFUL_REFERRAL,
                )
                Unit
            }
            4 -> {
                (first as CoroutineScope).launch {}
                val tab = third as VisaStatusTab
                (second as Function1<VisaStatusTab, Unit>)(tab)
                // Used as a value, this when must cover every tab, so a new tab needs a name here;
                // the WarRoom tab is reported as "threat".
                val tabName = when (tab) {
                    VisaStatusTab.Status -> "status"
                    VisaStatusTab.Info -> "info"
                    VisaStatusTab.WarRoom -> "threat"
                }
                (fourth as VisaStatusClickListeners).sendEvent("warroom_tab_changed", mapOf("tab_name" to tabName))
                Unit
            }
            // Builds the path applicant/applications/third/timeSpentInSeconds and passes fourth to
            // listen; with no applicant nothing is listened to.
            5 -> {
                val applicant = first as String?
                if (applicant != null) {
                    (second as AnalyticsClient).child(applicant).child("applications")
                        .child(third as String).child("timeSpentInSeconds")
                        .listen(fourth)
                }
                Unit
            }
            // Same path shape as variant 5, ending in coTravelersList instead.
            6 -> {
                val applicant = first as String?
                if (applicant != null) {
                    (second as AnalyticsClient).child(applicant).child("applications")
                        .child(third as String).child("coTravelersList")
                        .listen(fourth)
                }
                Unit
            }
            // Acts only when the initial or target value differs, compared with equals. Repeat
            // calls with the same pair leave the record and flags untouched, while a change
            // rebuilds the record and marks the owner for refresh with a fresh pending start.
            7 -> {
                val node = second as HashCombiner
                if (first != node.initialValue || third != node.targetValue) {
                    node.initialValue = first
                    node.targetValue = third
                    node.record = HashRecord(fourth as HashSpec, node.converter, first, third, null)
                    node.owner.refreshNeeded.value = true
                    node.isFinished = false
                    node.startPending = true
                }
                Unit
            }
            8 -> {
                val applicant = first as String?
                if (applicant != null) {
                    (second as AnalyticsClient).child(applicant).child("familyAndCoTravelers")
                        .child(third as String).listen(fourth)
                }
                Unit
            }
            // Focus is requested only when the field lacks it, and the result is true whether or
            // not anything was done.
            9 -> {
                if (!(first as FieldFocusState).hasFocus) {
                    (second as FocusRequester).requestFocus()
                }
                val options = third as ImeOptions
                // For password and numeric password fields no keyboard request is emitted. tryEmit
                // can drop the request if the flow cannot take it, and a null keyboardRequests
                // skips it.
                if (options.keyboardType != KeyboardType.Password &&
                    options.keyboardType != KeyboardType.NumberPassword
                ) {
                    (fourth as InputSession).keyboardRequests?.tryEmit(Unit)
                }
                true
            }
            10 -> {
                val pinDraft = fourth as MutableState<String>
                // Only the length and blankness are checked. For example, "12345" shows the toast,
                // six spaces are rejected as blank, and "12 345" passes with length 6.
                if (!pinDraft.value.isBlank() && pinDraft.value.length == 6) {
                    (first as FocusManager).clearFocus()
                    (second as Function1<String, Unit>)(pinDraft.value)
                } else {
                    AppUtils.showToast(third as Context, 1, "Please enter a valid pin code")
                }
                Unit
            }
            11 -> {
                // The resolver's result for third is combined with first as the origin and fourth
                // as a second descriptor, and the value from create is returned.
                val resolution = (second as Resolver).resolve(third as Descriptor)
                Resolutions.create(first as Origin, resolution, fourth as Descriptor)
            }
            else -> {
                // Reached by variant 12 and above and by negatives. A null time or a null
                // formatter result both give empty text.
                val millis = first as Long?
                val formatted = if (millis != null) {
                    (second as MoneyFormatter)
                        .format(millis, (third as FormatPattern).pattern, fourth as Locale) ?: ""
                } else {
                    ""
                }
                // A new state holder is made on every call, with the cursor at position 0.
                mutableStateOf(TextFieldValue(formatted, TextRange(0, 0)))
            }
        }
    }
}
