/*
 * Starts the payment flow that matches the runtime type of model.intent: a Razorpay checkout, a
 * Stripe setup handed to callback, or a Juspay process call, with onCancel for an unknown intent.
 * Once the chosen branch returns, onDone is invoked whichever branch ran.
 */
package com.calvitra.android.application.checkout

import android.content.Context
import com.razorpay.Checkout
import com.razorpay.PayloadHelper
import `in`.juspay.hyperinteg.HyperServiceHolder
import app.model.JusPayIntent
import app.model.PaymentIntent
import app.model.RazorpayIntent
import app.model.StripeIntent
import app.checkout.models.AppUtils

class CheckoutLaunchCoroutine(
    private val model: CheckoutSuccessState,
    private val context: Context,
    private val callback: yf.x0,
    private val hyperServiceHolder: HyperServiceHolder,
    private val onCancel: () -> Unit,
    private val onDone: () -> Unit,
) {
    fun launch() {
        when (val intent = model.intent) {
            is RazorpayIntent -> {
                // Checkout.open takes an Activity, so the Context is resolved to one first.
                val activity = AppUtils.findActivity(context)
                val checkout = Checkout().apply {
                    setKeyID(intent.publishableKey)
                }
                val data = PayloadHelper(
                    intent.currency,
                    intent.amount.toInt(),
                    intent.orderId
                ).apply {
                    setPrefillName(intent.userName)
                    setPrefillContact(intent.userContact)
                    setPrefillEmail(intent.userEmail)
                    setColor("#5057EA")
                }
                checkout.open(activity, data.json)
            }

            is StripeIntent -> {
                ab.e_2.k(context, intent.publishableKey)

                val config = yf.g0_2(
                    yf.h0_2(intent.customerId, intent.ephemeralSecret)
                )
                // The client secret goes to callback.a together with the config built from the
                // customer id and the ephemeral secret.
                callback.a(intent.clientSecret, config)
            }

            is JusPayIntent -> {
                val activity = AppUtils.findActivity(context)
                G.o_2.p0(activity.window, true)

                hyperServiceHolder.apply {
                    // The intent's SDK payload is passed unchanged to the holder's process.
                    process(intent.sdkPayload)
                }
            }

            is PaymentIntent.Unknown -> {
                // Only an unknown intent calls onCancel, and onDone below still runs after it.
                onCancel()
            }
        }

        // Runs as soon as the branch's calls return, for every intent type.
        onDone()
    }
}
