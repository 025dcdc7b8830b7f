/*
 * Runs one of two actions for an appointment, chosen by kind. Kind 0 opens a calendar insert
 * screen prefilled from the appointment, and any other kind shows its location in a maps app or a
 * browser. Both branches build an implicit Intent and start it through the captured context.
 */
package app.appointment.ui

import android.content.Context
import android.content.Intent
import android.provider.CalendarContract
import android.widget.Toast
import androidx.core.net.toUri
import app.appointment.model.AppointmentDetail
import app.appointment.model.Location as Location2
import app.checkout.models.AppUtils
import app.core.BuilderHelper

internal class AppointmentActionLambda(
    private val detail: AppointmentDetail,
    private val context: Context,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val location: Location2? = detail.location
                // The title starts with the country name only when a location exists; otherwise
                // only the fixed suffix is used.
                val stringBuilder: String = if (location != null) {
                    BuilderHelper.concat(location.country.name, " Visa Appointment by Voyantix")
                } else {
                    "Visa Appointment by Voyantix"
                }
                val appointmentDateTime = detail.appointmentDateTime
                val epochMilli: Long? = appointmentDateTime?.let { AppUtils.toEpochMillis(it) }
                val appointmentDateTime2 = detail.appointmentDateTime
                // The event always ends two hours after it starts, so a 10:00 appointment becomes
                // 10:00 to 12:00. With no appointment time, neither time extra is added and the
                // calendar app picks the times.
                val epochMilli2: Long? =
                    appointmentDateTime2?.plusHours(2)?.let { AppUtils.toEpochMillis(it) }

                val intent = Intent(Intent.ACTION_INSERT).apply {
                    data = CalendarContract.Events.CONTENT_URI
                    putExtra(CalendarContract.Events.TITLE, stringBuilder)
                    if (epochMilli != null) {
                        putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, epochMilli)
                    }
                    if (epochMilli2 != null) {
                        putExtra(CalendarContract.EXTRA_EVENT_END_TIME, epochMilli2)
                    }
                }

                // Checking resolution first keeps startActivity from throwing
                // ActivityNotFoundException when no calendar app is installed; the user gets a
                // toast instead.
                if (intent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(intent)
                } else {
                    AppUtils.showToast(context, Toast.LENGTH_LONG, "No Calendar app found!")
                }
            }

            else -> {
                // With no location there is nothing to show, so the action silently does nothing.
                val location2 = detail.location ?: return
                val lat = location2.latitude
                val lng = location2.longitude

                // The geo URI centers on 0,0, but its q parameter puts the marker on the
                // appointment's coordinates.
                val gmmIntentUri = "geo:0,0?q=$lat,$lng".toUri()
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri).apply {
                    setPackage("com.google.android.apps.maps")
                }

                if (mapIntent.resolveActivity(context.packageManager) != null) {
                    context.startActivity(mapIntent)
                } else {
                    // The browser fallback runs only when the maps package cannot take the intent,
                    // and it is started without a resolution check.
                    val webIntent = Intent(Intent.ACTION_VIEW, "https://maps.google.com/maps?q=$lat,$lng".toUri())
                    context.startActivity(webIntent)
                }
            }
        }
    }
}
