/*
 * Records a finished payment. It reads the saved payment info, stamps and logs each paid visa,
 * resets stored state and application metadata, refreshes the application, and then posts a
 * PaymentCompletedEvent with the destinations and insurance details. invoke keeps isProcessing
 * true for its whole run, and the finally block clears it even when a step throws. logPaymentDone
 * sends one payment_done event per visa. When the visa has both a value and a currency, it also
 * calls logPurchase, which reports the purchase to the Facebook logger, to Firebase Analytics and
 * through an event built by Zb.u_2.
 */
package com.calvitra.android.application.checkout

import Am.e
import com.calvitra.android.analytics.ApplicationMetaData
import events.PaymentCompletedEvent
import java.math.BigDecimal
import java.util.Currency
import org.json.JSONException
import org.json.JSONObject
import utils.toDateTime

class PaymentDoneLogger(private val viewModel: CheckoutViewModel) {

    suspend operator fun invoke() {
        viewModel.isProcessing.value = true
        try {
        // When no payment info was saved, no visa is logged, the destination list is null and the
        // event carries a null paymentId.
        val paymentInfo = viewModel.savedStateHandle.get<PaymentInfoState>("payment_info_state")
        val paymentLoadTimeMins = paymentInfo?.timeSpentInSeconds ?: 250

        val afcEligibleApplications = paymentInfo?.visas
        afcEligibleApplications?.forEach { visa ->
            viewModel.afcRepository.localDataSource.savePaymentTime(
                visa.applicationId,
                System.currentTimeMillis().toDateTime("MMM dd, yyyy HH:mm:ss")
            )
            // The purchase tracking runs once per visa, so a cart with three visas produces three
            // payment_done and purchase reports.
            logPaymentDone(paymentLoadTimeMins, visa)
        }

        // Child trips of a multi-trip application are not reported as separate destinations
        val destinationCountryCodes = afcEligibleApplications
            ?.filter { it.ixtaRelParent != it.applicationId }
            ?.mapNotNull { it.destinationCountryCode }

        viewModel.settingsStore.saveValue(-1)

        // Only the first visa's first travel-insurance fee is read. When there is none,
        // isInsuranceAdded is false and the insuranceAmount key is left out.
        val insuranceAmount = viewModel.checkoutDetails.value
            ?.visas
            ?.firstOrNull()
            ?.feeTypes
            ?.firstOrNull { it.isTravelInsurance }
            ?.amount

        viewModel.applicationRepository.refreshApplication(viewModel.applicationId)

        val metaData = ApplicationMetaData()
        viewModel.metaDataTracker.metaData = metaData
        viewModel.metaDataTracker.updateMetaData(metaData)

        val insuranceDetails = HashMap<String, Any>()
        insuranceDetails["isInsuranceAdded"] = insuranceAmount != null
        if (insuranceAmount != null) {
            insuranceDetails["insuranceAmount"] = insuranceAmount
        }
        Am.e_2.b().e(PaymentCompletedEvent(paymentInfo?.paymentId, destinationCountryCodes, insuranceDetails))
        } finally {
        viewModel.isProcessing.value = false
        }
    }

    /**
     * Properties keep insertion order. extraProperties is added last, so any key it shares with
     * the fixed ones, such as "value", replaces the value set above.
     */
    private fun logPaymentDone(paymentLoadTimeMins: Int, visa: PaymentVisaInfo) {
        val properties = LinkedHashMap<String, Any?>()
        properties["applicationId"] = visa.applicationId
        val value = visa.value
        properties["value"] = value
        properties["revenue"] = value
        properties["serviceFees"] = visa.serviceFees
        properties["counter"] = visa.counter
        val currencyCode = visa.currencyCode
        properties["currency"] = currencyCode
        properties["destinationCountryCode"] = visa.destinationCountryCode
        properties["destinationCountryName"] = visa.destinationCountryName
        properties["purpose"] = visa.purpose
        properties["multi_trip_parent"] = visa.ixtaRelParent
        // A stored time of zero falls back to the time recorded on the visa itself
        properties["TimeSpentOnApplicationInMins"] = if (paymentLoadTimeMins == 0) {
            visa.timeSpentInSeconds?.let { it / 60.0f }
        } else {
            // The stored seconds are converted to minutes, for example 300 becomes 5.0. When both
            // this value and the visa's own time are missing, the property is null.
            paymentLoadTimeMins / 60.0f
        }
        properties.putAll(visa.extraProperties)
        if (value != null && currencyCode != null) {
            // Currency.getInstance throws IllegalArgumentException for an unknown code. That
            // exception leaves invoke, and the finally block still clears isProcessing.
            logPurchase(value, Currency.getInstance(currencyCode))
        }
        viewModel.eventLogger.logEvent("payment_done", properties)
    }

    private fun logPurchase(value: Float, currency: Currency) {
        val tracker = viewModel.analyticsTracker
        val purchaseParams = tracker.defaultParams()
        // Going through the float's string keeps the decimal as printed, so 19.99f gives
        // BigDecimal 19.99 rather than the float's binary expansion.
        tracker.facebookLogger.logPurchase(BigDecimal(value.toString()), currency, purchaseParams)

        val params = tracker.defaultParams()
        params.putString("currency", currency.currencyCode)
        // This one double is sent both to Firebase and in the Zb.u_2 event's properties.
        val revenue = value.toDouble()
        params.putDouble("value", revenue)
        // Registration events are reported under Firebase's own event name
        var eventName = "purchase"
        if ("purchase" == "fb_mobile_complete_registration") {
            eventName = "sign_up"
        }
        tracker.firebaseAnalytics.logEvent(eventName, params)

        val purchaseEvent = Zb.u_2("PURCHASE")
        val currencyValue = a2.k_2.k(a2.k_2.O(currency.currencyCode))
        val eventProperties = purchaseEvent.d as JSONObject
        // A failed put is only printed, so the event is still sent with whichever properties were
        // stored.
        try {
            eventProperties.put("currency", currencyValue)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        try {
            eventProperties.put("revenue", revenue)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        purchaseEvent.h(tracker.context)
    }
}
