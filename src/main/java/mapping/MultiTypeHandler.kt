/*
 * Implements several unrelated interfaces in one class, and each method casts the wrapped value to
 * the type its role needs. The roles are an Android Context for intent failure messages, a receipt
 * for building a service, a byte buffer for reading shorts, a profile-install receiver for result
 * codes, a VisaStateFactory whose handlers resolve next actions while payment-intent JSON is
 * parsed, a MutableOptionConfig for camera request options, an Int toolbar color, and a record
 * store for marking pending records. If a method is called on a handler wrapping the wrong kind of
 * value, it fails at the cast. The constructors and the companion factory decide which value is
 * wrapped.
 */
package mapping

import D.ConfigSource
import F.MutableOptionConfig
import F.OptionConfig
import J8.ServiceConfig
import K8.InstallDiagnostics
import Kl.RemoteReceipt
import Oe.JsonModelParser
import Oe.JsonParsing
import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.params.DynamicRangeProfiles
import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.profileinstaller.ProfileInstallReceiver
import app.screens.getCurrencyCode
import app.screens.optNonEmptyString
import ch.ServiceContext
import com.horcrux.svg.h0_2
import com.stripe.android.model.StripeIntent.Status
import com.stripe.android.model.StripeIntent.Usage
import app.compose2.UiHelpers
import j3.NextActionParser
import app.util2.ScreenHelpers
import app.compose.util2.VisaScreens
import jf.BehaviorUtils
import jf.HandledNextAction
import jf.ItemEntry
import jf.PaymentIntentModel
import jf.SdkNextAction
import jf.SetupIntentModel
import jf.SkippedNextAction
import jf.StripeIntentModel
import jf.UnhandledNextAction
import jf.VisaStateFactory
import java.nio.ByteBuffer
import java.util.Locale
import m3.InstanceFactory
import app.pool.Checks
import oc.TransactionScope
import org.json.JSONObject
import p8.CreatedService
import qc.PendingRecord
import qc.RecordStore
import app.database.TransactionCallback
import v.CaptureOptionKeys
import w.StringConcat
import x.CharacteristicsCompat
import y.DynamicRangesApi33
import y.DynamicRangesDefaults
import kotlin.NoWhenBranchMatchedException

// Wraps a single object whose meaning depends on the role this instance is used for.
class MultiTypeHandler(var value: Any?) : JsonModelParser, InstanceFactory, InstallDiagnostics, TransactionCallback, ConfigSource {

    // Kind 9 wraps a fresh mutable option config, every other kind the shared action repository.
    constructor(kind: Int) : this(
        when (kind) {
            // setRequestOption casts the value to MutableOptionConfig, so it needs a handler built
            // with kind 9.
            9 -> MutableOptionConfig.create()
            else -> VisaStateFactory.defaultInstance
        }
    )

    /**
     * With null wrapped, toCustomTabsBundle returns an empty bundle and onDiagnostic still logs,
     * while methods that cast the value to a non-null type fail.
     */
    constructor() : this(null)

    /**
     * This role supplies no config: every call throws NullPointerException.
     */
    override fun getConfig(): OptionConfig {
        throw NullPointerException()
    }

    /**
     * Returns a user-facing message for a failed intent, or null when none applies; the value must
     * be a Context, whose resources give the fixed strings. The checks run in order: i == 4
     * returns before the intent is looked at. Next, a card with an SDK next action, or any status
     * other than RequiresPaymentMethod or RequiresAction, ends in null. Beyond the one fixed
     * string shared by the authentication-failure branches, only errors with errorType 4 produce a
     * message.
     */
    fun getFailureMessage(intent: StripeIntentModel, i: Int): String? {
        val context = this.value as Context
        if (i == 4) {
            return context.resources.getString(2132018140)
        }

        val paymentMethod = intent.paymentMethod
        // A card whose next action is SDK-driven gets no message, even if its status and error
        // would otherwise produce one.
        if ((paymentMethod?.type == ItemEntry.Card && intent.nextActionData is SdkNextAction)) {
            return null
        }

        val status = intent.status
        if (status != Status.RequiresPaymentMethod && intent.status != Status.RequiresAction) {
            return null
        }

        val requiresActionStatus = Status.RequiresAction

        if (intent is PaymentIntentModel) {
            // Runs only in RequiresAction: a missing payment method, or a type whose
            // allowsPendingAction is false or null, returns the fixed string at once; for
            // RequiresPaymentMethod this block is skipped.
            if (intent.status == requiresActionStatus) {
                val intentPaymentMethod = intent.paymentMethod
                    ?: return context.resources.getString(2132018139)

                if (intentPaymentMethod.type?.allowsPendingAction != true) {
                    return context.resources.getString(2132018139)
                }
            }

            val error = intent.lastPaymentError
            // Checked before errorType, so this code gets the fixed string whatever its error type
            // is.
            if (error?.code == "payment_intent_authentication_failure") {
                return context.resources.getString(2132018139)
            }
            // Example: an error with errorType 3 and some other code returns null; errorType 4
            // goes on to message selection.
            if (error == null || error.errorType != 4) {
                return null
            }

            // When localized messages are on, the message mapped from the code replaces the
            // error's own text; otherwise the error's message is used and the mapping only fills
            // in when it is null.
            if (UiHelpers.useLocalizedMessages()) {
                return UiHelpers.messageForCode(context, error.code)
            }

            return error.message ?: UiHelpers.messageForCode(context, error.code)
        } else if (intent is SetupIntentModel) {
            val error = intent.lastSetupError
            if (error?.code == "setup_intent_authentication_failure") {
                return context.resources.getString(2132018139)
            }
            if (error == null || error.errorType != 4) {
                return null
            }

            if (UiHelpers.useLocalizedMessages()) {
                return UiHelpers.messageForCode(context, error.code)
            }

            return error.message ?: UiHelpers.messageForCode(context, error.code)
        } else {
            // Any StripeIntentModel that is neither a payment nor a setup intent throws here.
            throw NoWhenBranchMatchedException()
        }
    }

    /**
     * The value must be a RemoteReceipt, and its config and context are cast to ServiceConfig and
     * ServiceContext before the service is built, so a receipt holding other types fails there.
     */
    override fun create(): Any {
        val receipt = this.value as RemoteReceipt
        return CreatedService(receipt.config as ServiceConfig, receipt.context as ServiceContext)
    }

    // Returns -1 when fewer than two bytes remain after the offset.
    fun readShort(offset: Int): Short {
        // A null buffer throws at the !! below. The check uses limit(), since the offset is
        // absolute: with limit 10 and offset 5, 10 - 5 = 5, so the short is read.
        val value = this.value as ByteBuffer?
        return if (value!!.limit() - offset >= 2) value.getShort(offset) else -1
    }

    /**
     * Does not read the wrapped value, so it works whatever is wrapped.
     */
    override fun onDiagnostic() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Maps result code i to its name, logs it, then stores i as the receiver's resultCode; the
     * value must be a ProfileInstallReceiver.
     */
    override fun onResult(i: Int, data: Any?) {
        // Code 9 and any unlisted code keep this empty string, so they are logged with an empty
        // message but still stored.
        var stringIdentifier = ""
        when (i) {
            1 -> stringIdentifier = "RESULT_INSTALL_SUCCESS"
            2 -> stringIdentifier = "RESULT_ALREADY_INSTALLED"
            3 -> stringIdentifier = "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> stringIdentifier = "RESULT_NOT_WRITABLE"
            5 -> stringIdentifier = "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> stringIdentifier = "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> stringIdentifier = "RESULT_IO_EXCEPTION"
            8 -> stringIdentifier = "RESULT_PARSE_EXCEPTION"
            10 -> stringIdentifier = "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> stringIdentifier = "RESULT_DELETE_SKIP_FILE_SUCCESS"
        }

        // Codes 6, 7 and 8 log at error level with data cast to Throwable, and null is allowed.
        // Example: i = 7 logs RESULT_IO_EXCEPTION with the exception attached.
        if (i == 6 || i == 7 || i == 8) {
            Log.e("ProfileInstaller", stringIdentifier, data as Throwable?)
        } else {
            Log.d("ProfileInstaller", stringIdentifier)
        }
        // The code is stored only after logging, so if data fails the Throwable cast above,
        // resultCode is left unchanged.
        val value = this.value as ProfileInstallReceiver
        value.resultCode = i
    }

    /**
     * Builds a PaymentIntentModel from the JSON, or returns null unless the object field is
     * payment_intent. Enum-like fields are found by scanning candidates and comparing each one's
     * code with the JSON string. An unmatched cancellation reason stays 0, unmatched capture and
     * confirmation methods become 1, and an unmatched status or usage stays null.
     */
    override fun parse(json: JSONObject): PaymentIntentModel? {
        if ("payment_intent" != optNonEmptyString("object", json)) {
            return null
        }

        val id = optNonEmptyString("id", json)

        var paymentMethodTypes: List<String>
        // A missing payment_method_types array yields an empty list rather than null.
        val jsonArray = json.optJSONArray("payment_method_types")
        if (jsonArray != null) {
            paymentMethodTypes = (0 until jsonArray.length()).map {
                jsonArray.getString(it)
            }
        } else {
            paymentMethodTypes = emptyList()
        }

        // amount stays null when the key is absent, unlike canceled_at and created, which optLong
        // reads as 0.
        val amount = if (json.has("amount")) json.optLong("amount") else null

        val canceledAt = json.optLong("canceled_at")
        val cancellationReasonCode = optNonEmptyString("cancellation_reason", json)
        // Match the code against each known value; 0 when none matches.
        val cancellationReasons = StringConcat.ordinals(7)
        val cancellationIterator = cancellationReasons.iterator()
        var cancellationReason = 0
        while (cancellationIterator.hasNext()) {
            cancellationReason = cancellationIterator.next()
            if (h0_2.d(cancellationReason) == cancellationReasonCode) {
                break
            }

            // The reset after each miss keeps a full scan without a match from leaving the last
            // candidate in place.
            cancellationReason = 0
        }

        val captureMethodCode = optNonEmptyString("capture_method", json)
        val captureMethods = StringConcat.ordinals(3)
        val captureIterator = captureMethods.iterator()
        var captureMethod = 0
        while (captureIterator.hasNext()) {
            captureMethod = captureIterator.next()
            if (h0_2.e(captureMethod) == captureMethodCode) {
                break
            }

            captureMethod = 0
        }
        // Unlike the cancellation reason, an unmatched capture_method falls back to 1, so the
        // model never holds 0 here.
        if (captureMethod == 0) {
            captureMethod = 1
        }

        val clientSecret = optNonEmptyString("client_secret", json)
        val confirmationMethodCode = optNonEmptyString("confirmation_method", json)
        val confirmationMethods = StringConcat.ordinals(2)
        val confirmationIterator = confirmationMethods.iterator()
        var confirmationMethod = 0
        while (confirmationIterator.hasNext()) {
            confirmationMethod = confirmationIterator.next()
            if (BehaviorUtils.confirmationMethodCode(confirmationMethod) == confirmationMethodCode) {
                break
            }

            confirmationMethod = 0
        }
        // Same fallback to 1 as the capture method.
        if (confirmationMethod == 0) {
            confirmationMethod = 1
        }

        val created = json.optLong("created")
        val currency = getCurrencyCode(json)
        val description = optNonEmptyString("description", json)
        val isLiveMode = json.has("livemode") && json.optBoolean("livemode", false)
        val paymentMethod = json.optJSONObject("payment_method")?.let {
            CardParsing.parsePaymentMethod(it)
        }

        // An expanded payment_method object wins: the string field is dropped and the parsed
        // method's id is used. Example: payment_method "pm_1" as a plain string gives no parsed
        // method, so paymentMethodId stays "pm_1".
        var paymentMethodId = optNonEmptyString("payment_method", json)
        if (paymentMethod != null) {
            paymentMethodId = null
        }
        if (paymentMethodId == null) {
            paymentMethodId = paymentMethod?.id
        }

        val receiptEmail = optNonEmptyString("receipt_email", json)
        val statusCode = optNonEmptyString("status", json)

        // status stays null when the field is missing or matches no Status code, and the
        // next-action handler lookup below then compares against that null.
        val statuses = Status.values()
        val statusIterator = statuses.iterator()
        var status: Status? = null
        while (statusIterator.hasNext()) {
            status = statusIterator.next()
            if (status.code == statusCode) {
                break
            }

            status = null
        }

        val paymentMethodOptions = json.optJSONObject("payment_method_options")
        // The options object is kept only as its JSON text.
        val paymentMethodOptionsJson = paymentMethodOptions?.toString()
        val usageCode = optNonEmptyString("setup_future_usage", json)

        val usages = Usage.values()
        val usageIterator = usages.iterator()
        var usage: Usage? = null
        while (usageIterator.hasNext()) {
            usage = usageIterator.next()
            if (usage.code == usageCode) {
                break
            }

            usage = null
        }

        val lastPaymentError = json.optJSONObject("last_payment_error")?.let {
            ScreenHelpers.parseError(it)
        }

        val shipping = json.optJSONObject("shipping")?.let {
            VisaScreens.parseShipping(it)
        }


        // A handler registered for the payment method type and status decides how the next action is read.
        val nextAction = json.optJSONObject("next_action")?.let {
            // With no expanded payment method, typeCode is null and the handler lookup uses a null
            // key.
            val typeCode = paymentMethod?.typeCode

            // The value is cast only inside this block, so JSON without next_action parses
            // whatever value is wrapped.
            val repository = this.value as VisaStateFactory
            val handlers = repository.handlersByType[typeCode]
            val handlersByStatus = handlers?.byStatus
            val handler = if (handlersByStatus != null) {
                // The first entry whose key equals the parsed status is used. If the type has no
                // handlers or no status matches, the result is UnhandledNextAction.
                val matching = handlersByStatus.entries.filter {
                    it.key == status
                }.map {
                    it.value
                }.firstOrNull()

                matching
            } else {
                null
            }

            // A handler receives the whole intent JSON, while the fallback parser below receives
            // only the next_action object.
            val result = if (handler != null) handler.handle(json) else UnhandledNextAction.instance

            // HandledNextAction supplies the data, SkippedNextAction turns it into null, and only
            // UnhandledNextAction falls back to NextActionParser; any other result throws.
            when (result) {
                is HandledNextAction -> result.nextActionData
                is SkippedNextAction -> null
                is UnhandledNextAction -> NextActionParser.parseNextAction(it)
                else -> throw NoWhenBranchMatchedException()
            }
        }

        val unactivatedPaymentMethods = JsonParsing.jsonArrayToList(json.optJSONArray("unactivated_payment_method_types"))
        val fundingSources = JsonParsing.jsonArrayToList(json.optJSONArray("link_funding_sources"))
        // Lowercasing with Locale.ROOT keeps the result the same on every device locale, so
        // "BANK_ACCOUNT" becomes "bank_account".
        val linkFundingSources = fundingSources.map {
            it.lowercase(Locale.ROOT)
        }

        val countryCode = optNonEmptyString("country_code", json)

        return PaymentIntentModel(
            id = id,
            paymentMethodTypes = paymentMethodTypes,
            amount = amount,
            canceledAt = canceledAt,
            cancellationReason = cancellationReason,
            captureMethod = captureMethod,
            clientSecret = clientSecret,
            confirmationMethod = confirmationMethod,
            countryCode = countryCode,
            created = created,
            currency = currency,
            description = description,
            isLiveMode = isLiveMode,
            paymentMethod = paymentMethod,
            paymentMethodId = paymentMethodId,
            receiptEmail = receiptEmail,
            status = status,
            setupFutureUsage = usage,
            lastPaymentError = lastPaymentError,
            shipping = shipping,
            unactivatedPaymentMethods = unactivatedPaymentMethods,
            linkFundingSources = linkFundingSources,
            nextActionData = nextAction,
            paymentMethodOptionsJsonString = paymentMethodOptionsJson,
        )
    }

    /**
     * CaptureOptionKeys turns the camera request key into an option before insertOption stores obj
     * under it in the wrapped MutableOptionConfig.
     */
    fun setRequestOption(key: CaptureRequest.Key<*>, obj: Any?) {
        val option = CaptureOptionKeys.optionFor(key)
        val parameters = (this.value as MutableOptionConfig)
        parameters.insertOption(option, obj)
    }

    /**
     * A null value gives an empty bundle; any other value must be an Int color, or the cast fails.
     */
    fun toCustomTabsBundle(): Bundle {
        val bundle = Bundle()
        if (this.value != null) {
            bundle.putInt("android.support.customtabs.extra.TOOLBAR_COLOR", (this.value as Int))
        }
        return bundle
    }

    /**
     * expected must be a map whose values are PendingRecord and the value must be a RecordStore;
     * scope and update are not read, and the result is always null.
     */
    override fun apply(scope: TransactionScope, expected: Any?, update: Any?): Any? {
        val records = expected as Map<*, *>

        // Store a marked copy of every record that is not marked yet.
        for (entry in records.values) {
            val record = entry as PendingRecord
            // Records that are already marked are skipped, so only unmarked records cause a store
            // update.
            if (!record.isMarked) {
                val payload = record.payload
                val updatedAt = record.updatedAt
                val createdAt = record.createdAt
                val isPersistent = record.isPersistent
                // The copy keeps createdAt, payload, updatedAt and isPersistent, and the true in
                // fourth position is the mark; note that createdAt comes first here, unlike the
                // order of the reads above.
                val markedRecord = PendingRecord(createdAt, payload, updatedAt, true, isPersistent)

                (this.value as RecordStore).update(markedRecord)
            }
        }

        return null
    }

    companion object {
        /**
         * On API 33 and above, wraps the camera's available dynamic range profiles in
         * DynamicRangesApi33. When the key is absent or the API level is lower, it returns
         * DynamicRangesDefaults.instance instead.
         */
        @JvmStatic
        fun fromCameraCharacteristics(characteristics: CharacteristicsCompat): MultiTypeHandler {
            val dynamicRangesCompat = if (Build.VERSION.SDK_INT >= 33) {
                val profiles = characteristics.get(CameraCharacteristics.REQUEST_AVAILABLE_DYNAMIC_RANGE_PROFILES) as DynamicRangeProfiles?
                if (profiles != null) {
                    // This check repeats the API test of the enclosing branch, so it passes on
                    // this path.
                    Checks.checkState("DynamicRangeProfiles can only be converted to DynamicRangesCompat on API 33 or higher.", Build.VERSION.SDK_INT >= 33)
                    MultiTypeHandler(DynamicRangesApi33(profiles))
                } else {
                    null
                }
            } else {
                null
            }

            return dynamicRangesCompat ?: DynamicRangesDefaults.instance
        }
    }
}
