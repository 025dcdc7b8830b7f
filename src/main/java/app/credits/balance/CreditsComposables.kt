/*
 * Renders a credit transaction history as a titled, lazily composed list in which each row shows
 * whether credits were earned or redeemed, the entry's createdAt text and its formatted amount.
 * CreditHistory emits one TransactionRow per history entry, and each row hands its amount to
 * CreditAmount, which pairs a StatusBadge glyph with the formatted value. The isCredit flag drives
 * every visual cue: a plus glyph and the positive color for credits, a minus bar and the negative
 * color otherwise.
 */
package app.credits.balance

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.style.ColorPalette
import app.style.TypographyDefaults
import app.transactions.TransactionHistory

private val positiveColor = Color(0xFF5057EA)
private val negativeColor = Color(0xFFEA5050)

/**
 * Passes the receiver and currency code straight to the checkout formatter, so amounts are
 * formatted by the same function used there.
 */
private fun Float.formatCurrency(currencyCode: String) = app.checkout.models.formatCurrency(this, currencyCode)

@Composable
internal fun CreditAmount(
    modifier: Modifier = Modifier,
    amount: Float,
    isCredit: Boolean,
    currency: String
)
{
    // Vertical centring keeps the 12 dp badge level with the amount text.
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        StatusBadge(Modifier.padding(end = 6.dp), isCredit)
        // The text color is chosen from the same isCredit flag as the badge, so the glyph and the
        // number always share a color.
        Text(
            text = amount.formatCurrency(currency),
            color = if (isCredit) positiveColor else negativeColor,
            style = TypographyDefaults.tagMedium
        )
    }
}

@Composable
internal fun CreditHistory(
    modifier: Modifier = Modifier,
    currency: String,
    history: List<TransactionHistory>
) {
    Column(modifier = modifier.fillMaxWidth()) {
        Text(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            text = "Wanderly Credits History",
            color = Color.Black,
            style = TypographyDefaults.headlineMedium
        )
        // The list has no top padding because the heading above already supplies 8 dp of vertical
        // padding.
        LazyColumn(
            modifier = Modifier,
            contentPadding = PaddingValues(
                start = 16.dp, end = 16.dp,
                bottom = 16.dp
            )
        ) {
            // One row per history entry, in list order; with an empty list only the heading is
            // shown.
            items(history) { transactionInfo ->
                TransactionRow(transactionInfo = transactionInfo, currency = currency)
            }
        }
    }
}

// Horizontal bar (minus sign) shown for redeemed credits.
@Composable
private fun Divider(modifier: Modifier = Modifier) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Box(modifier = Modifier.size(12.dp, 2.dp).clip(CircleShape).background(negativeColor))
    }
}

// Plus sign built from two crossing bars, shown for earned credits.
@Composable
private fun LoadingPlaceholder(
    modifier: Modifier = Modifier
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        Box(modifier = Modifier.size(12.dp, 2.dp).clip(CircleShape).background(positiveColor))
        Box(modifier = Modifier.size(2.dp, 12.dp).clip(CircleShape).background(positiveColor))
    }
}

@Composable
private fun TransactionRow(
    modifier: Modifier = Modifier,
    transactionInfo: TransactionHistory,
    currency: String
) {
    Column(
        modifier = modifier
    ) {
        Row(modifier = Modifier.padding(vertical = 16.dp)){
            // Weight 1f gives the title and date column all the remaining width, pushing the
            // amount to the row's end.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = if (transactionInfo.isCredit) "Credits Earned" else "Credits Redeemed",
                    color = Color.Black,
                    style = TypographyDefaults.titleSmall,
                )
                Text(
                    text = transactionInfo.createdAt,
                    modifier = Modifier.padding(top = 4.dp),
                    color = ColorPalette.secondaryText,
                    style = TypographyDefaults.bodySmall
                )
            }
            CreditAmount(modifier = modifier, amount = transactionInfo.amount, isCredit = transactionInfo.isCredit, currency = currency)
        }
    }
    // The divider follows every row, including the last one in the list.
    HorizontalDivider(Modifier, thickness = 1.dp, color = Color(0xFFCDD5DF))
}

@Composable
fun StatusBadge(modifier: Modifier = Modifier, isCredit :Boolean) {
    Box(modifier = modifier) {
        // isCredit true draws the plus glyph and false draws the minus bar.
        if (isCredit) LoadingPlaceholder() else Divider()
    }
}
