// Join: jf is stripe-android's model package (com.stripe.android.model) under machine-made names (not served): intents, payment methods, card and bank account models.
package jf

import com.stripe.android.model.StripeIntent.Status
import com.stripe.android.model.StripeIntent.Usage
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Verified
import androidx.compose.ui.graphics.vector.ImageVector
import java.io.BufferedReader

/** StripeIntent: what the sheet reads of an intent. */
interface q2_2 {
    /** The payment method types the intent allows. */
    fun I0(): List<String>
    /** Whether the intent is live mode. */
    fun V0(): Boolean
    /** The client secret; null for an intent that is created later (deferred). */
    fun i(): String?
}

/** An intent's error (StripeIntent.Error): [k] is its message. */
open class x0(@JvmField val k: String?)

/** A payment method (PaymentMethod). */
open class W0_2(@JvmField val a: String?)

/** Saved payment method parameters. */
open class l1_2

/** A card source. */
open class D1_2

/** PaymentMethod.Type: the types the app tells apart. */
enum class ItemEntry(val code: String, val allowsPendingAction: Boolean) {
    Card("card", false), USBankAccount("us_bank_account", true), SepaDebit("sepa_debit", false), Link("link", false)
}

/** An intent's last error. */
class IntentError(val code: String?, val message: String?, val errorType: Int)

class PaymentMethodModel(val id: String?, val type: ItemEntry?)

abstract class StripeIntentModel {
    abstract val status: Status?
    abstract val paymentMethod: PaymentMethodModel?
    abstract val nextActionData: Any?
}

data class PaymentIntentModel(
    val id: String?,
    val paymentMethodTypes: List<String>,
    val amount: Long?,
    val canceledAt: Long,
    val cancellationReason: Int,
    val captureMethod: Int,
    val clientSecret: String?,
    val confirmationMethod: Int,
    val countryCode: String?,
    val created: Long,
    val currency: String?,
    val description: String?,
    val isLiveMode: Boolean,
    override val paymentMethod: PaymentMethodModel?,
    val paymentMethodId: String?,
    val receiptEmail: String?,
    override val status: Status?,
    val setupFutureUsage: Usage?,
    val lastPaymentError: IntentError?,
    val shipping: Any?,
    val unactivatedPaymentMethods: List<String>,
    val linkFundingSources: List<String>,
    override val nextActionData: Any?,
    val paymentMethodOptionsJsonString: String?,
) : StripeIntentModel()

data class SetupIntentModel(
    val id: String?,
    override val status: Status?,
    override val paymentMethod: PaymentMethodModel?,
    val lastSetupError: IntentError?,
    override val nextActionData: Any?,
) : StripeIntentModel()

/** How a next action was read. */
sealed class NextActionResult
class HandledNextAction(val nextActionData: Any?) : NextActionResult()
object SkippedNextAction : NextActionResult()
class UnhandledNextAction private constructor() : NextActionResult() {
    companion object {
        @JvmField
        val instance = UnhandledNextAction()
    }
}

/** A next action the SDK itself runs (3DS2). */
class SdkNextAction(val serverName: String?, val transactionId: String?) 

/** Reads a next action from the intent JSON. */
fun interface NextActionHandler {
    fun handle(json: org.json.JSONObject): NextActionResult
}

class NextActionHandlers(val byStatus: Map<Status?, NextActionHandler>)

/** The next action handlers by payment method type; none are registered by default. */
class VisaStateFactory(val handlersByType: Map<String?, NextActionHandlers>) {
    companion object {
        @JvmField
        val defaultInstance = VisaStateFactory(emptyMap())
    }
}

object BehaviorUtils {
    /** The API code of a confirmation method (1 automatic, 2 manual). */
    @JvmStatic
    fun confirmationMethodCode(method: Int): String? = when (method) {
        1 -> "automatic"
        2 -> "manual"
        else -> null
    }
}

/** Card model (Card): 21 fields as the parser fills them. */
data class h_2(
    val expMonth: Int?, val expYear: Int?, val name: String?, val addressLine1: String?, val addressLine1Check: String?,
    val addressLine2: String?, val addressCity: String?, val addressState: String?, val addressZip: String?, val addressZipCheck: String?,
    val addressCountry: String?, val last4: String?, val brand: CardBrand, val funding: Int, val fingerprint: String?,
    val country: String?, val currency: String?, val customerId: String?, val cvcCheck: String?, val id: String?,
    val tokenizationMethod: t2_2?,
)

/** Card tokenization methods, with the codes each answers to. */
enum class t2_2(@JvmField val a: Set<String>) { ApplePay(setOf("apple_pay")), GooglePay(setOf("android_pay", "google")), Masterpass(setOf("masterpass")), VisaCheckout(setOf("visa_checkout")) }

/** Bank account holder types. */
enum class Q0_2(@JvmField val a: String) { UNKNOWN("unknown"), INDIVIDUAL("individual"), COMPANY("company") }

/** Bank account types. */
enum class R0_2(@JvmField val a: String) { UNKNOWN("unknown"), CHECKING("checking"), SAVINGS("savings") }

/** A bank account's networks. */
data class S0_2(val preferred: String?, val supported: List<String>)

/** US bank account model. */
data class T0_2(
    val accountHolderType: Q0_2, val accountType: R0_2, val bankName: String?, val fingerprint: String?, val last4: String?,
    val linkedAccount: String?, val networks: S0_2?, val routingNumber: String?,
)

/** Static helpers merged by the minifier. */
object g_2 {
    /**
     * The app's error dialog, merged here: forwards to its readable twin app.ui.AlertDialog (title, message, one
     * confirm button), which back and outside taps don't dismiss, so only [onConfirm] is reachable.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun c(
        title: String, message: String, confirmText: String, dismissText: String?, flags: Int, onDismiss: () -> Unit,
        onConfirm: () -> Unit, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) {
        val dialog: @androidx.compose.runtime.Composable () -> Unit = { app.ui.AlertDialog(title, message, confirmText, onConfirm) }
        (dialog as (androidx.compose.runtime.Composer, Int) -> Unit)(composer, 0)
    }

    /** The card brand of an API code; Unknown when none matches. */
    @JvmStatic
    fun C(code: String?): CardBrand = CardBrand.entries.firstOrNull { it.code == code } ?: CardBrand.Unknown

    /** Checks that a size is not negative (Guava's checkNonnegative). */
    @JvmStatic
    fun u(value: Int, name: String): Int {
        require(value >= 0) { "$name cannot be negative but was: $value" }
        return value
    }

    /** Reads the whole reader. */
    @JvmStatic
    fun v0(reader: BufferedReader): String = reader.readText()

    /** The app's verified mark on an employee's tag-line badge, merged here. */
    @JvmStatic
    fun K(): ImageVector = Icons.Filled.Verified
}

/** Kotlin null-check and close helpers merged by the minifier. */
object t0 {
    @JvmStatic
    fun F(value: Any?, name: String) {
        if (value == null) throw NullPointerException("Parameter specified as non-null is null: $name")
    }

    /** Closes a view model's closeable, wrapping a checked failure. */
    @JvmStatic
    fun H(closeable: Any?) {
        try {
            (closeable as? AutoCloseable)?.close()
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }

    /** Checks a binder was made; a null one is a programming error. */
    @JvmStatic
    fun J(binder: Any?) {
        if (binder == null) throw NullPointerException("binder")
    }
}

/** Material content alpha levels (ContentAlpha). */
object c0_2 {
    /** ContentAlpha.disabled: the same at every contrast. */
    @JvmStatic
    fun C(composer: androidx.compose.runtime.Composer, changed: Int): Float = 0.38f
}
