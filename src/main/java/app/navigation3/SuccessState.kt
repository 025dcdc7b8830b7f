/*
 * Loaded post-checkout state: optional countries, opt-in flag, travelers, appointment detail,
 * packet-download progress, selected tab index and an origin flag.
 */
package app.navigation3

import app.appointment.model.AppointmentDetail
import app.appointment.model.Traveler
import app.checkout.models.Country

data class SuccessState(
    val destCountry: Country?,
    val residenceCountry: Country?,
    val isAppointmentOptedIn: Boolean,
    val travelers: List<Traveler>,
    val appointmentDetail: AppointmentDetail?,
    val isPacketDownloading: Boolean,
    val tabPageIndex: Int,
    val isFromApp: Boolean
) : PostCheckoutState()
