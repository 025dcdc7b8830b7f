package app.docs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bank.model.PaymentBreakup
import e0.compose
import theme.AppColors
import theme.AppTypography

/** The forex card's payment pieces under the name the decompiled lambdas call. */
object CardFormScreen {
    /**
     * The rate, then each charge when [showCharges], then the amount to pay; a breakup that
     * disables loading shows its message under the amount.
     */
    @Composable
    fun showPaymentDetails(modifier: Modifier = Modifier, showCharges: Boolean, breakup: PaymentBreakup) {
        Column(modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Text("1 ${breakup.currency} = ₹${breakup.conversionRate}", style = AppTypography.body, color = AppColors.TextSecondary)
            if (showCharges) breakup.charges.forEach { charge ->
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                    Text(charge.title, style = AppTypography.body)
                    Text("₹${charge.value}", style = AppTypography.body)
                }
            }
            HorizontalDivider(color = AppColors.Border)
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                Text("You pay", style = AppTypography.titleSmall)
                Text("₹%.2f".format(breakup.finalAmount), style = AppTypography.titleSmall)
            }
            if (breakup.disableLoadMoney) Text(breakup.disableLoadMoneyMessage, style = AppTypography.bodySmall, color = AppColors.error)
        }
    }

    @JvmName("showPaymentDetailsWithComposer")
    fun showPaymentDetails(modifier: Modifier?, showCharges: Boolean, breakup: PaymentBreakup, composer: Composer, changed: Int, defaults: Int) =
        composer.compose { showPaymentDetails(if (defaults and 1 != 0) Modifier else modifier ?: Modifier, showCharges, breakup) }
}
