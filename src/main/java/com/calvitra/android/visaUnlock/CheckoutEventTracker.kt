/*
 * Sends one analytics event for the checkout screen, built from the current application and the
 * user's passport read through the view model's repositories. Each flow is read only for its first
 * value, so the event is a snapshot, and any country code that cannot be resolved is sent as null.
 */
package com.calvitra.android.visaUnlock

import app.checkout.models.SuccessResult
import app.model.Passport
import com.calvitra.android.domain.model.VisaApplication
import kotlinx.coroutines.flow.first

class CheckoutEventTracker(private val viewModel: VisaUnlockViewModel) {

    suspend fun track() {
        val application: VisaApplication? =
            viewModel.applicationRepository.observeApplication(viewModel.applicationId).first()

        val passportResult = viewModel.userRepository.getPassport().first()

        // A non-success result or a null payload leaves passport null, so the citizenship code
        // becomes null.
        val passport = (passportResult as? SuccessResult<*>)?.data as Passport?
        val citizenshipCountryCode = passport?.nationality?.alpha2Code
        val destinationCountryCode = application?.destinationCountry?.alpha2Code
        val residenceCountryCode = application?.originCountry?.alpha2Code

        val applicationId = viewModel.applicationId
        // The non-null assertion throws if the session store has no user id, and then no event is
        // sent.
        val userId = viewModel.sessionStore.getUserId()!!

        val params = mapOf(
            "application_id" to applicationId,
            "user_id" to userId,
            "destinationCountryCode" to destinationCountryCode,
            "residenceCountryCode" to residenceCountryCode,
            "citizenshipCountryCode" to citizenshipCountryCode
        )
        viewModel.analytics.trackEvent("PWONCheckoutScreen", params)
    }
}
