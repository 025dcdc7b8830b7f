/*
 * Builds two ColumnScope slots for the payment sheet: the list of payment options and a "Send To"
 * card that hold progress reveals. The enabled flag reaches both slots: in sheetBody it swaps the
 * net-banking label for a spinner, and in holdToPayIndicator it sets the AnimatedText visibility.
 * holdToPayIndicator reads holdingState.floatValue during composition, so each change to the
 * shared hold progress recomposes the card. The check is strict, so a value of exactly 90 keeps
 * the card hidden and 90.5 shows it. Alpha comes first in the modifier chain, so the white
 * background and the padded text appear and disappear together.
 */
package app.banks

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.dp
import app.payment.AnimatedText
import app.payment.PaymentUiState
import app.payment.sendToCardLayer
import app.style.ColorPalette
import app.style.TypographyDefaults

/**
 * Payment-sheet content: the bottom-sheet body with the payment options and the
 * hold-to-pay card.
 */
object PaymentSheetContent {
    /** The bottom-sheet body with the bank-transfer and net-banking buttons. */
    fun sheetBody(
        onBankTransferClick: () -> Unit,
        onNetBankingClick: () -> Unit,
        enabled: Boolean,
    ): @Composable ColumnScope.() -> Unit = {
        Column(Modifier.padding(horizontal = 24.dp, vertical = 32.dp)) {
            // This button's label is fixed, so enabled has no effect on it, and its content
            // padding has no vertical part.
            Button(
                onClick = onBankTransferClick,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.buttonContainer),
                contentPadding = PaddingValues(horizontal = 16.dp),
                content = PaymentButtonContent.bankTransferButton,
            )
            // enabled only reaches the body lambda and not Button's own enabled parameter, so this
            // button stays clickable while its spinner shows. The 12 dp top padding sets it apart
            // from the first button.
            Button(
                onClick = onNetBankingClick,
                modifier = Modifier.padding(top = 12.dp).fillMaxWidth(),
                shape = RoundedCornerShape(10.dp),
                colors = ButtonDefaults.buttonColors(containerColor = ColorPalette.buttonContainer),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 6.dp),
                content = PaymentOptionButton.walletButton(enabled),
            )
        }
    }

    /** The "Send To" card; it only becomes visible once the hold progress passes 90. */
    fun holdToPayIndicator(
        holdingState: MutableFloatState,
        enabled: Boolean,
        paymentState: PaymentUiState,
    ): @Composable ColumnScope.() -> Unit = {
        Column(
            Modifier
                .alpha(if (holdingState.floatValue > 90f) 1f else 0f)
                .fillMaxSize()
                .background(Color.White, RectangleShape)
                .graphicsLayer(sendToCardLayer)
                .padding(start = 20.dp, top = 20.dp),
        ) {
            // The label gets an 800 ms delay and a 4400 ms duration. The name line below passes
            // 1200 and 5400, so its delay is 400 ms longer.
            AnimatedText(
                text = "Send To",
                style = TypographyDefaults.bodyLarge,
                durationMillis = 4400,
                delayMillis = 800,
                visible = enabled,
            )
            // When the contact is null the text is empty, but AnimatedText is still called with
            // it, under a 4 dp top gap.
            AnimatedText(
                modifier = Modifier.padding(top = 4.dp),
                text = paymentState.contact?.name ?: "",
                style = TypographyDefaults.headlineSmall,
                durationMillis = 5400,
                delayMillis = 1200,
                visible = enabled,
            )
        }
    }
}
