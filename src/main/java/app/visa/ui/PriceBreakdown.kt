/*
 * Draws a rounded card that breaks a fee into its parts and a total. An info icon sits at the top
 * end and reports taps through onInfoClick. A centred heading follows, then optional rows for the
 * government (visa) fee and the service fee, a divider, and a bold total row. Every amount goes
 * through AppUtils.formatCurrencyAmount with the fee's own currency symbol, so all rows share one
 * currency.
 */
package app.visa.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.checkout.models.AppUtils
import app.model.TotalFee

@Composable
fun PriceBreakdown(
    fee: TotalFee,
    onInfoClick: () -> Unit
) {
    // Clipping to a 16dp rounded shape makes the Surface background and its content follow the
    // same corners.
    Surface(
        modifier = Modifier.clip(RoundedCornerShape(16.dp))
    ) {
        Column(
            modifier = Modifier.padding(
                start = 24.dp,
                top = 16.dp,
                end = 24.dp,
                bottom = 24.dp
            ),
            horizontalAlignment = Alignment.Start
        ) {
            // The column aligns children to the start, so this icon is pushed to the end on its
            // own. A tap on it is the card's only interaction, and it goes straight to
            // onInfoClick.
            Icon(
                painter = painterResource(id = R.drawable.ic_info_thick),
                contentDescription = null,
                modifier = Modifier
                    .align(Alignment.End)
                    .size(24.dp)
                    .composed {
                        // clickable is applied inside composed, so the click modifier is built
                        // when the icon is composed rather than when the modifier chain is
                        // declared.
                        clickable {
                            onInfoClick()
                        }
                    },
                tint = Color(0xFF2F384C)
            )

            // The heading overrides the column's start alignment to sit centred, with 8dp below
            // it.
            Text(
                "Price Breakdown",
                style = AppTheme.typography.headlineLarge,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = 8.dp)
            )
            // Each fee row appears only for a positive amount. For example, visaFee 0 and
            // serviceFee 25 hide the government row and show only the service row before the
            // total.
            if (fee.visaFee > 0) {
                VisaFeeComposables.FeeRow(
                    modifier = Modifier.padding(
                        top = 24.dp,
                    ),
                    label = "Government Fees",
                    value = AppUtils.formatCurrencyAmount(fee.visaFee, fee.currencySymbol)
                )
            }
            if (fee.serviceFee > 0) {
                VisaFeeComposables.FeeRow(
                    modifier = Modifier.padding(top = 16.dp),
                    label = "Travelco Fees",
                    value = AppUtils.formatCurrencyAmount(fee.serviceFee, fee.currencySymbol)
                )
            }
            // The divider and total are drawn even when both fee rows are hidden. The total shown
            // is fee.totalFee as given, not a sum of the rows above.
            Divider(
                modifier = Modifier.padding(
                    top = 16.dp
                ),
                color = Color(0xFFCDD5DF),
                thickness = 1.dp
            )
            // This row uses headlineMedium so the total stands out from the plain fee rows.
            VisaFeeComposables.FeeRow(
                modifier = Modifier.padding(top = 16.dp),
                style = AppTheme.typography.headlineMedium,
                label = "Total",
                value = AppUtils.formatCurrencyAmount(fee.totalFee, fee.currencySymbol)
            )
        }
    }

}
