// Stand-in for stripe-android's PaymentSheet (not served): presenting it answers Canceled unless a test's own call set the result.
package com.stripe.android.paymentsheet

import android.os.Parcel
import android.os.Parcelable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

sealed class PaymentSheetResult : Parcelable {
    object Completed : PaymentSheetResult()
    object Canceled : PaymentSheetResult()
    data class Failed(val error: Throwable) : PaymentSheetResult()

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        when (this) {
            Completed -> dest.writeInt(0)
            Canceled -> dest.writeInt(1)
            is Failed -> { dest.writeInt(2); dest.writeSerializable(error) }
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PaymentSheetResult> {
            override fun createFromParcel(source: Parcel): PaymentSheetResult = when (source.readInt()) {
                0 -> Completed
                1 -> Canceled
                else -> Failed(source.readSerializable() as Throwable)
            }

            override fun newArray(size: Int) = arrayOfNulls<PaymentSheetResult>(size)
        }
    }
}

fun interface PaymentSheetResultCallback {
    fun onPaymentSheetResult(paymentSheetResult: PaymentSheetResult)
}

class PaymentSheet(private val callback: PaymentSheetResultCallback) {
    data class Configuration @JvmOverloads constructor(val merchantDisplayName: String, val customer: CustomerConfiguration? = null) {
        /** The visa unlock's form: only the customer; the stand-in sheet shows no merchant name. */
        constructor(customer: CustomerConfiguration) : this("", customer)
    }

    data class CustomerConfiguration(val id: String, val ephemeralKeySecret: String)

    sealed class InitializationMode {
        data class PaymentIntent(val clientSecret: String) : InitializationMode()
        data class SetupIntent(val clientSecret: String) : InitializationMode()
        data class DeferredIntent(val intentConfiguration: IntentConfiguration) : InitializationMode()
    }

    data class IntentConfiguration(val mode: Mode, val paymentMethodTypes: List<String> = emptyList(), val onBehalfOf: String? = null) {
        sealed class Mode {
            data class Payment(
                val amount: Long,
                val currency: String,
                val setupFutureUse: SetupFutureUse? = null,
                val captureMethod: CaptureMethod = CaptureMethod.Automatic,
            ) : Mode()

            data class Setup(val currency: String? = null, val setupFutureUse: SetupFutureUse = SetupFutureUse.OffSession) : Mode()
        }

        enum class SetupFutureUse { OnSession, OffSession }
        enum class CaptureMethod { Automatic, AutomaticAsync, Manual }
    }

    class BillingDetailsCollectionConfiguration {
        enum class CollectionMode { Automatic, Never, Always }
        enum class AddressCollectionMode { Automatic, Never, Full }
    }

    class GooglePayConfiguration {
        enum class Environment { Production, Test }
    }

    /**
     * Shows the sheet for the intent: no payment can be made here, so the result is [testResult] or
     * Canceled. A completed payment is reported to the merchant's backend, as Stripe's webhook does.
     */
    @JvmOverloads
    fun presentWithPaymentIntent(paymentIntentClientSecret: String, configuration: Configuration? = null) {
        val result = testResult ?: PaymentSheetResult.Canceled
        if (result == PaymentSheetResult.Completed) server.Routes.paymentSucceeded(paymentIntentClientSecret)
        callback.onPaymentSheetResult(result)
    }

    /** The visa unlock's name for [presentWithPaymentIntent]. */
    fun present(paymentIntentClientSecret: String, configuration: Configuration? = null) =
        presentWithPaymentIntent(paymentIntentClientSecret, configuration)

    @JvmOverloads
    fun presentWithSetupIntent(setupIntentClientSecret: String, configuration: Configuration? = null) =
        callback.onPaymentSheetResult(testResult ?: PaymentSheetResult.Canceled)

    companion object {
        /** The result a test sets for the next presentations; null means the customer cancels. */
        @JvmStatic
        var testResult: PaymentSheetResult? = null
    }
}

@Composable
fun rememberPaymentSheet(paymentResultCallback: PaymentSheetResultCallback): PaymentSheet {
    val callback = rememberUpdatedState(paymentResultCallback)
    return remember { PaymentSheet { callback.value.onPaymentSheetResult(it) } }
}
