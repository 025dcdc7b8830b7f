/*
 * Draws the appointment detail screen as one vertically scrolling column. The column holds a date
 * card when a time is set, then a divider, the header from AddressUtils, and a map when a location
 * is set. AppointmentDateTime draws the card as a bordered box with a label over its top edge and
 * a round badge on its bottom edge. accentColor ties the border and badge together. The overload
 * that takes a Composer is what AppointmentDetailsLambda calls to redraw the screen.
 */
package app.appointment.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.address.AddressUtils
import app.appointment.model.AppointmentDetail
import app.checkout.models.AppUtils
import app.icons.AppIcons
import theme.AppColors
import app.style.TypographyDefaults
import app.ui.compose3.ComposeUtils
import java.time.LocalDateTime

object AppointmentComposables {
    /**
     * Shared by the date card border and the badge fill so the two always match.
     */
    val accentColor = Color(0xFF1A8F58)

    @Composable
    fun AppointmentDetails(
        modifier: Modifier = Modifier,
        appointmentDetail: AppointmentDetail,
    ) {
        // fillMaxSize with verticalScroll lets the content scroll when the header and map are
        // taller than the screen.
        Column(
            modifier = modifier
                .fillMaxSize(1f)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // When no appointment time is set, the card is skipped and the divider becomes the
            // first item.
            appointmentDetail.appointmentDateTime?.let {
                AppointmentDateTime(
                    modifier = Modifier.padding(top = 16.dp),
                    time = it
                )
            }
            HorizontalDivider(
                modifier = Modifier.padding(vertical = 20.dp),
                color = AppColors.divider
            )
            AddressUtils.AppointmentHeader(
                modifier = Modifier.padding(horizontal = 48.dp, vertical = 12.dp),
                appointmentDetail = appointmentDetail
            )

            // The map appears only when a location is present; the spacer after it still pads the
            // bottom either way.
            appointmentDetail.location?.let {
                ComposeUtils.LocationMap(
                    Modifier.padding(horizontal = 24.dp, vertical = 10.dp),
                    it
                )
            }
            Spacer(modifier = Modifier.height(24.dp))
        }
    }

    /**
     * An overload that takes a Composer and flag words. When bit 1 of defaults is set, the default
     * Modifier replaces the passed one. A null modifier falls back the same way, so defaults = 1
     * always yields a plain Modifier.
     */
    @JvmName("AppointmentDetailsRestart")
    fun AppointmentDetails(modifier: Modifier?, appointmentDetail: AppointmentDetail, composer: Composer, changed: Int, defaults: Int) =
        callComposable(composer, changed) { AppointmentDetails(if (defaults and 1 != 0) Modifier else modifier ?: Modifier, appointmentDetail) }

    @Composable
    fun AppointmentDateTime(
        modifier: Modifier = Modifier,
        time: LocalDateTime,
    ) {
        Box(modifier = modifier) {
            // Padding comes before border in the chain, so the border is drawn 6dp below the top
            // and 12dp above the bottom of this box. That puts the label's band across the top
            // line and the 24dp badge's centre exactly on the bottom line.
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .fillMaxWidth(0.76f)
                    .padding(top = 6.dp, bottom = 12.dp)
                    .defaultMinSize(minHeight = 62.dp)
                    .border(1.dp, accentColor, RoundedCornerShape(12.dp))
            ) {
                // The pattern gives a two-digit day, the full month name, a four-digit year and a
                // 12-hour time with an AM/PM marker, so 14:30 shows as 02:30 PM.
                val text = AppUtils.formatLocalDateTime("dd MMMM, yyyy 'at' hh:mm a", time)
                Text(
                    text = text,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(vertical = 12.dp),
                    style = TypographyDefaults.captionXLarge
                )
            }

            // Label sits on the top edge of the bordered box
            Text(
                text = "Visa Appointment on",
                modifier = Modifier
                    .align(Alignment.TopCenter)
                    .background(Color.White)
                    .padding(horizontal = 8.dp),
                color = AppColors.labelText,
                style = TypographyDefaults.labelMedium
            )

            // Aligned to the bottom centre of the outer box, this 24dp circle straddles the border
            // line because of the 12dp bottom padding above.
            Box(
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .size(24.dp)
                    .clip(CircleShape)
                    .background(accentColor),
                contentAlignment = Alignment.Center
            ) {
                // A null contentDescription marks the icon as decorative, so accessibility
                // services skip it.
                Icon(
                    imageVector = AppIcons.dateBadge,
                    contentDescription = null,
                    modifier = Modifier.size(16.dp),
                    tint = Color.White
                )
            }
        }
    }
}
