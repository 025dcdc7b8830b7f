// Stand-in: payments.PaymentLabels is stripe-android's payment-method label (not served): the name the edit screen gives a saved payment method
package payments

import android.content.res.Resources

object PaymentLabels {
    /** The saved method's own identifier stands for the brand-and-last-digits label Stripe would build. */
    fun describe(paymentMethod: jf.W0_2, resources: Resources): String = paymentMethod.a.orEmpty()
}
