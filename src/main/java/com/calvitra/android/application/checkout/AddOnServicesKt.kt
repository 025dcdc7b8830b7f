/*
 * Renders a horizontally scrolling row of add-on service cards, each with an icon picked from the
 * service key, the service name, and either a checkbox or a small spinner. AddOnServicesSection
 * turns the caller's state into per-card flags: membership in selectedAddOns checks the box, a
 * match with selectedKey swaps the checkbox for the spinner, and enabled false disables every
 * checkbox. Toggling a checkbox only calls onAddService, and no selection is stored here, so the
 * box changes only once the caller passes an updated selectedAddOns. Tapping the icon opens
 * AddOnServiceInfoSheet.
 */
package com.calvitra.android.application.checkout

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.style.ColorPalette
import app.style.TypographyDefaults
import com.calvitra.android.R
import com.calvitra.android.domain.model.VisaRequirement

@Composable
fun AddOnServiceRow(
    modifier: Modifier = Modifier,
    service: VisaRequirement.AddOnService,
    included: Boolean,
    selected: Boolean,
    added: Boolean,
    onClick: () -> Unit,
) {
    // rememberSaveable keeps the info-sheet flag across activity recreation. The key is matched
    // case-insensitively, so "INS" picks the insurance icon, and a null key falls through to the
    // default icon.
    val showInfo = rememberSaveable { mutableStateOf(false) }
    // "ite" shares the default icon
    val icon: Int = when (service.key?.lowercase()) {
        "all" -> R.drawable.ic_all_services
        "ins" -> R.drawable.ic_insurance
        "ite" -> R.drawable.ic_app_splash
        else -> R.drawable.ic_app_splash
    }
    Card(
        modifier = modifier,
        colors = CardDefaults.cardColors(containerColor = Color.White),
        elevation = CardDefaults.cardElevation(defaultElevation = 3.dp),
    ) {
        Column(modifier = Modifier.padding(12.dp)) {
            // Only the icon opens the info sheet, while the card body has no click handler.
            Image(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.clickable { showInfo.value = true },
            )
            // A null name shows as empty text and is passed the same way to the sheet.
            Text(text = service.name ?: "")
            // While this card's key equals selectedKey, the spinner replaces the checkbox, so the
            // card cannot be toggled.
            if (selected) {
                Placeholder()
            } else {
                // The new checked value is ignored, so the box only follows `included`, and
                // `added` true greys it out.
                Checkbox(checked = included, onCheckedChange = { onClick() }, enabled = !added)
            }
        }
    }
    // The sheet is composed outside the Card, and its dismiss callback clears the flag so it
    // closes.
    if (showInfo.value) {
        AddOnServiceInfoSheet(icon, service.name ?: "", service.description ?: "") { showInfo.value = false }
    }
}

/**
 * Shows an indeterminate, round-capped spinner in the divider colour, with a 2dp stroke.
 */
@Composable
fun Placeholder(modifier: Modifier = Modifier) {
    CircularProgressIndicator(
        modifier = modifier,
        color = ColorPalette.divider,
        strokeWidth = 2.dp,
        strokeCap = StrokeCap.Round,
    )
}

@Composable
fun AddOnServicesSection(
    modifier: Modifier = Modifier,
    services: List<VisaRequirement.AddOnService>,
    selectedAddOns: List<String>,
    selectedKey: String?,
    enabled: Boolean,
    onAddService: (VisaRequirement.AddOnService) -> Unit,
) {
    Column(modifier = modifier) {
        Text(
            text = "Add services for a hassle-free\nvisa process",
            modifier = Modifier.padding(horizontal = 24.dp),
            style = TypographyDefaults.heading,
        )
        // Padding before horizontalScroll stays fixed, while padding after it lies inside the
        // scrolled content, so the first and last cards keep 24dp insets. IntrinsicSize.Max sizes
        // the row to its tallest card.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 10.dp)
                .horizontalScroll(rememberScrollState())
                .height(IntrinsicSize.Max)
                .padding(horizontal = 24.dp, vertical = 10.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // A service with a null key is never counted as included, because selectedAddOns holds
            // only non-null strings.
            for (service in services) {
                AddOnServiceRow(
                    service = service,
                    included = service.key in selectedAddOns,
                    selected = selectedKey == service.key,
                    added = !enabled,
                    onClick = { onAddService(service) },
                )
            }
        }
    }
}
