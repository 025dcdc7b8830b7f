// Stand-in: app.payment.sheet.G_2 is stripe-android's PaymentOptionResult (a = its result code) and I0_2 its PaymentSheetResult (paymentsheet, not served).
package app.payment.sheet

typealias I0_2 = com.stripe.android.paymentsheet.PaymentSheetResult

open class G_2(@JvmField val a: Int) : java.io.Serializable
