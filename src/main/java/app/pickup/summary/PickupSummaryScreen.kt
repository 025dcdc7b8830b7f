package app.pickup.summary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.visa.flow.Destination
import com.calvitra.android.application.valraRo.ValraRoAddressViewModel
import theme.AppColors
import theme.AppTypography

/** The last screen of the pickup flow: the address and date the user chose. */
object PickupSummaryScreen {
    val destination = Destination("pickup_summary")
}

@Suppress("UNCHECKED_CAST")
private fun call(composer: Composer, changed: Int, content: @Composable () -> Unit) =
    (content as (Composer, Int) -> Unit)(composer, changed and 1)

/** The summary destination's content; kind 0 is the only one built, and the scope and entry are not read. */
class PickupSummaryContent(private val viewModel: ValraRoAddressViewModel, private val kind: Int) : (Any?, Any?, Composer, Int) -> Unit {
    override fun invoke(scope: Any?, entry: Any?, composer: Composer, changed: Int) = call(composer, changed) { PickupSummary(viewModel) }
}

@Composable
fun PickupSummary(viewModel: ValraRoAddressViewModel) {
    val address = viewModel.addressState.collectAsState().value
    val date = viewModel.selectedDateState.collectAsState().value
    Column(modifier = Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(
            listOfNotNull(address.address1, address.address2, address.landmark, address.city, address.pinCode).joinToString(", "),
            style = AppTypography.titleSmall,
            color = AppColors.TextPrimary
        )
        if (date != null) Text(date.date.toString(), style = AppTypography.titleSmall, color = AppColors.TextSecondary)
    }
}
