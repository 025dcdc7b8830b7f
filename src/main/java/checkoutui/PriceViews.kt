package checkoutui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import com.calvitra.android.application.checkout.PriceLine
import e0.compose
import theme.AppTypography

/** The paid order's prices, called the way restart lambdas call composables: bit 0 of defaults leaves the modifier at its default. */
object PriceViews {
    /** Each line with its amount (a tapped line goes to [onLine]), the notice, then the total and the amount paid. */
    @JvmStatic
    fun priceBreakdown(
        modifier: Modifier?, lineItems: List<PriceLine>, notice: String?, total: String, paidAmount: String,
        onLine: (Any?) -> Unit, composer: Composer, changed: Int, defaults: Int,
    ) = composer.compose {
        Column((if (defaults and 1 != 0) Modifier else modifier ?: Modifier).fillMaxWidth()) {
            lineItems.forEach { line -> AmountRow(line.label, line.amount, AppTypography.body, Modifier.clickable { onLine(line) }) }
            notice?.let { Text(it, Modifier.padding(vertical = 4.dp), style = AppTypography.caption) }
            HorizontalDivider(Modifier.padding(vertical = 8.dp))
            AmountRow("Total", total, AppTypography.bodyBold)
            AmountRow("Paid", paidAmount, AppTypography.bodyBold)
        }
    }

    @androidx.compose.runtime.Composable
    private fun AmountRow(label: String, amount: String, style: TextStyle, modifier: Modifier = Modifier) =
        Row(modifier.fillMaxWidth().padding(vertical = 6.dp)) {
            Text(label, Modifier.weight(1f), style = style)
            Text(amount, style = style)
        }
}
