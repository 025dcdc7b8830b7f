package app.appointment.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.address.AddressUtils
import app.appointment.model.AppointmentDetail
import app.appointment.model.Location
import app.style.TypographyDefaults
import app.ui.compose3.ComposeUtils
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import com.google.maps.android.compose.rememberCameraPositionState
import theme.AppColors

@Suppress("UNCHECKED_CAST")
/** Runs [content] with the caller's composer, as the decompiled restart lambdas call composables. */
internal fun callComposable(composer: Composer, changed: Int, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit)(composer, changed and 1)

/**
 * The appointment centre's city and address, with the actions of [AppointmentActionLambda]: kind 0
 * adds the appointment to the calendar, kind 1 opens the centre on a map (only offered when the
 * appointment has a location).
 */
@Composable
fun AddressUtils.AppointmentHeader(modifier: Modifier = Modifier, appointmentDetail: AppointmentDetail) {
    val context = LocalContext.current
    val location = appointmentDetail.location
    Column(modifier = modifier.fillMaxWidth(), horizontalAlignment = Alignment.CenterHorizontally) {
        location?.let {
            Text(text = it.city, style = TypographyDefaults.captionXLarge, textAlign = TextAlign.Center)
            Text(
                text = it.address,
                modifier = Modifier.padding(top = 4.dp),
                color = AppColors.labelText,
                style = TypographyDefaults.labelMedium,
                textAlign = TextAlign.Center
            )
        }
        Row(modifier = Modifier.padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            TextButton(onClick = AppointmentActionLambda(appointmentDetail, context, 0)) { Text("Add to calendar") }
            if (location != null) {
                TextButton(onClick = AppointmentActionLambda(appointmentDetail, context, 1)) { Text("Get directions") }
            }
        }
    }
}

@JvmName("AppointmentHeaderRestart")
fun AddressUtils.AppointmentHeader(modifier: Modifier?, appointmentDetail: AppointmentDetail, composer: Composer, changed: Int, defaults: Int) =
    callComposable(composer, changed) { AppointmentHeader(if (defaults and 1 != 0) Modifier else modifier ?: Modifier, appointmentDetail) }

/** A map of the appointment centre with its pin; the camera centres on the pin (CameraPinEffect). */
@Composable
fun ComposeUtils.LocationMap(modifier: Modifier = Modifier, location: Location) {
    val cameraState = rememberCameraPositionState()
    val pinState = remember(location) { mutableStateOf(LatLng(location.latitude, location.longitude)) }
    LaunchedEffect(pinState.value) { CameraPinEffect(cameraState, pinState) }
    GoogleMap(
        modifier = modifier.fillMaxWidth().height(180.dp).clip(RoundedCornerShape(12.dp)),
        cameraPositionState = cameraState
    ) {
        Marker(state = MarkerState(pinState.value), title = location.address)
    }
}
