package quameria

import com.calvitra.android.domain.model.VisaApplication

/** The appointment part of an application's review: where the appointment is booked, and whether it was opted out. */
data class QuameriaDetails(val appointmentPath: String?, val appointmentOptedOut: Boolean)

object QuameriaDetailsMapper {
    /** Only an application that supports the appointment flow has these details. */
    fun map(application: VisaApplication?): QuameriaDetails? =
        application?.takeIf { it.isQuameriaPostCheckoutSupported() }?.let { QuameriaDetails(it.appointmentPath, it.appointmentOptedOut) }
}
