package com.calvitra.android.application.checkout

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

object CheckoutComposables2 {

    /** The credits the user can put toward the payment, with a switch to use them. */
    @Composable
    fun creditsRedeemSection(creditBalance: Float, modifier: Modifier, isCreditsToggled: Boolean, onCreditsToggled: () -> Unit) {
        Row(
            modifier.fillMaxWidth().clickable(onClick = onCreditsToggled).padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text("Use ${"%.2f".format(creditBalance)} credits", Modifier.weight(1f))
            Switch(checked = isCreditsToggled, onCheckedChange = { onCreditsToggled() })
        }
    }

    /** Dims the screen and shows progress while a payment step runs. */
    @Composable
    fun loadingOverlay() {
        Box(Modifier.fillMaxSize().background(Color(0x66000000)), contentAlignment = Alignment.Center) {
            CircularProgressIndicator()
        }
    }
}
