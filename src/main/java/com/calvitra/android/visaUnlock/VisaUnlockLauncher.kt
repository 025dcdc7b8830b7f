/*
 * Composable that, each time the state key changes, reads the state's requirement and opens the
 * matching payment provider: Razorpay checkout, the Stripe payment sheet or the Juspay hyper
 * service. Each launcher is a local function that uses the captured context and the sheet or
 * service holder passed in. An Unknown intent calls onRetry instead of launching anything, and
 * onComplete runs after whichever branch ran.
 */
package com.calvitra.android.visaUnlock

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.razorpay.Checkout
import com.razorpay.PayloadHelper
import com.razorpay.json
import com.razorpay.setColor
import com.razorpay.setPrefillContact
import com.razorpay.setPrefillEmail
import com.razorpay.setPrefillName
import `in`.juspay.hyperinteg.HyperServiceHolder
import app.model.JusPayIntent
import app.model.PaymentIntent.Unknown as NoPaymentIntent
import app.model.RazorpayIntent
import app.model.StripeIntent
import com.stripe.android.PaymentConfiguration.Companion.init as initializePublishableKey
import com.stripe.android.paymentsheet.PaymentSheet.CustomerConfiguration
import com.stripe.android.paymentsheet.PaymentSheet
import com.stripe.android.paymentsheet.PaymentSheet.Configuration as SheetConfiguration
import ui.setLightStatusBar
import util.findActivity

@Composable
fun VisaUnlockLauncher(
    state: VisaUnlockState,
    context: Context,
    paymentSheet: PaymentSheet,
    hyperService: HyperServiceHolder,
    onRetry: () -> Unit,
    onComplete: () -> Unit
) {
    // Configures a Razorpay checkout with the intent's key, currency, order ID and prefilled user
    // details, then opens it on the host activity found from context.
    fun launchRazorpay(requirement: RazorpayIntent) {
        val activity = context.findActivity()
        val co = Checkout()
        co.setKeyID(requirement.publishableKey)
        val payload = PayloadHelper(
            requirement.currency,
            requirement.amount.toInt(),
            requirement.orderId
        ).apply {
            setPrefillName(requirement.userName)
            setPrefillContact(requirement.userContact)
            setPrefillEmail(requirement.userEmail)
            setColor("#5057EA")
        }
        co.open(activity, payload.json)
    }

    // The publishable key is registered with PaymentConfiguration before present, because the
    // sheet needs it to open, and the customer ID plus ephemeral secret tie the sheet to that
    // customer.
    fun launchStripe(requirement: StripeIntent) {
        initializePublishableKey(context, requirement.publishableKey)
        val customerConfig = CustomerConfiguration(
            id = requirement.customerId,
            ephemeralKeySecret = requirement.ephemeralSecret
        )
        val paymentConfig = SheetConfiguration(customerConfig)
        paymentSheet.present(
            paymentIntentClientSecret = requirement.clientSecret,
            configuration = paymentConfig
        )
    }

    // Sets a light status bar on the host activity's window before passing the intent's SDK
    // payload to the hyper service.
    fun launchJuspay(requirement: JusPayIntent) {
        val activity = context.findActivity()
        setLightStatusBar(activity.window, true)
        hyperService.process(requirement.sdkPayload)
    }

    // Keys compare by equality, so an equal copy of the state does not restart the effect or
    // launch a payment again.
    LaunchedEffect(state) {
        when (val requirement = state.requirement) {
            is RazorpayIntent -> launchRazorpay(requirement)
            is StripeIntent -> launchStripe(requirement)
            is JusPayIntent -> launchJuspay(requirement)
            is NoPaymentIntent ->
                onRetry()
            else -> Unit
        }

        // Reached after every branch, including onRetry and the no-op else, once that branch's
        // call has returned.
        onComplete()
    }
}
