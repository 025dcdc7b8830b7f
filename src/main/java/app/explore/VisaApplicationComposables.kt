package app.explore

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.style.ColorPalette
import app.style.TypographyDefaults
import e0.compose

/** The status card of one of the user's applications, built from an [ApplStatus]. */
object VisaApplicationComposables {

    /** The card: destination, travellers and status over the on-time label; a tap opens the application. */
    @Composable
    fun ApplicationCard(modifier: Modifier = Modifier, applStatus: ApplStatus, onClick: () -> Unit) {
        val shape = RoundedCornerShape(12.dp)
        Column(
            modifier = modifier
                .fillMaxWidth()
                .background(ColorPalette.surface, shape)
                .border(1.dp, ColorPalette.cardBorder, shape)
                .clickable(onClick = onClick)
                .padding(16.dp)
        ) {
            ApplicationCardBody(Modifier, applStatus)
            OnTimeLabel(Modifier.padding(top = 8.dp), applStatus)
        }
    }

    @JvmName("ApplicationCardWithComposer")
    fun ApplicationCard(modifier: Modifier, applStatus: ApplStatus, onClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        composer.compose { ApplicationCard(modifier, applStatus, onClick) }

    /** Approved and rejected win over the documents request; otherwise the ETA is shown. */
    @Composable
    fun ApplicationCardBody(modifier: Modifier = Modifier, applStatus: ApplStatus) {
        val status = when {
            applStatus.isApproved -> "Visa approved"
            applStatus.isRejected -> "Visa rejected"
            applStatus.isDocumentUpload -> "Documents needed"
            else -> "Visa by ${applStatus.eta}"
        }
        val travellers = if (applStatus.travelerCount == 1) "1 traveller" else "${applStatus.travelerCount} travellers"
        Row(modifier = modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                Text(text = applStatus.country.countryName, style = TypographyDefaults.semiBold16)
                Text(text = travellers, style = TypographyDefaults.regular12Muted)
            }
            Text(
                text = status,
                style = TypographyDefaults.medium14,
                color = when {
                    applStatus.isApproved -> ColorPalette.statusApproved
                    applStatus.isRejected -> ColorPalette.etaDelayed
                    else -> ColorPalette.textColor
                },
            )
        }
    }

    /** Decided applications carry no label; open ones say whether they are on time or how late. */
    @Composable
    fun OnTimeLabel(modifier: Modifier = Modifier, applStatus: ApplStatus) {
        if (applStatus.isApproved || applStatus.isRejected) return
        Text(
            text = if (applStatus.isOnTime) "On time" else "Delayed by ${applStatus.delayedBy}",
            style = TypographyDefaults.medium12,
            color = if (applStatus.isOnTime) ColorPalette.SuccessColor else ColorPalette.etaDelayed,
            modifier = modifier,
        )
    }
}
