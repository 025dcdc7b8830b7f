// Stand-in: payment.CheckoutSdk is Cashfree's CFPaymentGatewayService (not served): initialize readies the one instance; doPayment charges nothing and answers the callback with a failure
package payment

import android.app.Activity
import android.content.Context
import com.cashfree.pg.core.api.callback.CFCheckoutResponseCallback
import com.cashfree.pg.core.api.utils.CFErrorResponse
import com.cashfree.pg.core.api.webcheckout.CFWebCheckoutPayment

class CheckoutSdk private constructor(val context: Context?) {
    private var callback: CFCheckoutResponseCallback? = null

    fun setCheckoutCallback(callback: CFCheckoutResponseCallback) {
        this.callback = callback
    }

    fun doPayment(activity: Activity, payment: CFWebCheckoutPayment) {
        callback?.onPaymentFailure(CFErrorResponse("FAILED", "payment not completed", "payment_failed", "request_failed"), payment.session?.orderId)
    }

    companion object {
        private var instance = CheckoutSdk(null)

        @JvmStatic fun initialize(context: Context) {
            instance = CheckoutSdk(context.applicationContext)
        }

        @JvmStatic fun getInstance(): CheckoutSdk = instance
    }
}
