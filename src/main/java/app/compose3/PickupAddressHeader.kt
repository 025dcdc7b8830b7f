package app.compose3

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.model.PickupAddress
import theme.AppColors
import theme.AppTypography

/**
 * The pickup address above the map: [icon] beside the address on one line, its parts joined by
 * commas (address lines, landmark, city, state, pin code; missing parts left out).
 */
@Composable
fun PickupAddressHeader(modifier: Modifier = Modifier, icon: Int, address: PickupAddress) {
    val text = listOfNotNull(address.address1, address.address2, address.landmark, address.city, address.state?.stateName, address.pinCode)
        .filter { it.isNotBlank() }
        .joinToString(", ")
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        Icon(painterResource(icon), null, Modifier.size(24.dp), tint = AppColors.Primary)
        Text(text, Modifier.padding(start = 12.dp), style = AppTypography.body)
    }
}
