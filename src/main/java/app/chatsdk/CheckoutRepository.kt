package app.chatsdk

import app.checkout.models.ErrorResult
import app.checkout.models.FormEvent
import app.checkout.models.SuccessResult
import app.input.TaggedHandler
import app.model.CheckoutReceipt
import app.model.JusPayIntent
import app.model.PaymentIntent
import app.model.RazorpayIntent
import app.model.StripeIntent
import com.calvitra.android.data.model.CheckoutIntentResponse
import org.json.JSONObject
import app.network.ApiService
import com.calvitra.android.core.model.toCheckoutReceipt
import com.calvitra.android.domain.model.VisaRequirement

/** Prices a checkout: asks the server for the receipt of the given applications. */
class CheckoutRepository(
    private val api: ApiService,
    private val auth: TaggedHandler,
) {
    /**
     * Sends the application ids, the coupon, the keys of the chosen add-ons and whether credits
     * are used. A failed call, an empty body or any exception gives ErrorResult(null).
     */
    suspend fun fetchApplicationReceipt(
        addOns: List<VisaRequirement.AddOnService>,
        couponCode: String?,
        applicationIds: List<String>,
        enabled: Boolean,
    ): FormEvent<CheckoutReceipt> = try {
        val body = mapOf(
            "firebase_user_id" to auth.getUserId(),
            "application_ids" to applicationIds,
            "coupon_code" to couponCode,
            "add_ons" to addOns.mapNotNull { it.key },
            "use_credits" to enabled,
        )
        val response = api.getCheckoutOrderDetails(body)
        val receipt = response.body()
        if (response.isSuccessful && receipt != null) SuccessResult(receipt.toCheckoutReceipt()) else ErrorResult(null)
    } catch (e: Exception) {
        ErrorResult(null)
    }

    /**
     * Opens a payment for the applications (POST v4/payment/checkout) and gives the intent of the
     * provider the server picked, handing [onOrder] the id of the payment order that
     * [verifyPayment] asks about. A failed call, an empty body or any exception gives ErrorResult(null).
     */
    suspend fun createCheckout(
        couponCode: String?,
        applicationIds: List<String>,
        enabled: Boolean,
        onOrder: (String) -> Unit = {},
    ): FormEvent<PaymentIntent> = try {
        val body = mapOf(
            "firebase_user_id" to auth.getUserId(),
            "application_ids" to applicationIds,
            "coupon_code" to couponCode,
            "use_credits" to enabled,
        )
        val response = api.createCheckout(body)
        val checkout = response.body()
        if (response.isSuccessful && checkout?.checkoutSession != null) SuccessResult(checkout.toPaymentIntent().also { onOrder(checkout.checkoutSession.id) }) else ErrorResult(null)
    } catch (e: Exception) {
        ErrorResult(null)
    }

    /**
     * Asks the server for the payment order (GET v4/payment/checkout/payment-orders/{order_id}).
     * Success only when the order is paid; an unpaid order, a failed call or any exception fails.
     */
    suspend fun verifyPayment(orderId: String): Result<Unit> = try {
        val response = api.getPaymentOrder(orderId)
        val body = response.body()?.string()
        if (response.isSuccessful && body != null && JSONObject(body).optBoolean("paid")) {
            Result.success(Unit)
        } else {
            Result.failure(IllegalStateException("Payment order $orderId is not paid"))
        }
    } catch (e: Exception) {
        Result.failure(e)
    }

    /** The provider's intent; Unknown when the provider is not one the app opens or its fields are missing. */
    private fun CheckoutIntentResponse.toPaymentIntent(): PaymentIntent {
        val session = checkoutSession ?: return PaymentIntent.Unknown
        val payment = session.paymentSession
        return when (session.paymentProvider.lowercase()) {
            "stripe" -> StripeIntent(
                payment.customerId ?: return PaymentIntent.Unknown,
                ephemeralKey ?: return PaymentIntent.Unknown,
                payment.clientSecret ?: return PaymentIntent.Unknown,
                publishableKey ?: return PaymentIntent.Unknown,
            )
            "razorpay" -> RazorpayIntent(
                payment.id,
                publishableKey ?: return PaymentIntent.Unknown,
                null,
                null,
                null,
                payment.currency ?: return PaymentIntent.Unknown,
                payment.amount ?: return PaymentIntent.Unknown,
            )
            "juspay" -> JusPayIntent(payment.sdkPayload ?: return PaymentIntent.Unknown)
            else -> PaymentIntent.Unknown
        }
    }
}
