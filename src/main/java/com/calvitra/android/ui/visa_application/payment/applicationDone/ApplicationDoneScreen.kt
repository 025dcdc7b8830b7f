package com.calvitra.android.ui.visa_application.payment.applicationDone

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.checkout.models.AppUtils

/** The application is submitted: when the visa is expected (visaEta, epoch millis; 0 when unknown), then on to My Visa. */
@Composable
fun ApplicationDoneScreen(navigateToMyVisa: () -> Unit, visaEta: Long) {
    Column(
        modifier = Modifier.fillMaxSize().systemBarsPadding().padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center,
    ) {
        Text("Application submitted", fontSize = 24.sp, fontWeight = FontWeight.Bold, textAlign = TextAlign.Center)
        if (visaEta > 0L) {
            Spacer(Modifier.height(12.dp))
            Text(
                "Visa expected by " + AppUtils.formatLocalDateTime("dd MMM, h:mm a", AppUtils.fromEpochMillis(visaEta)),
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
            )
        }
        Spacer(Modifier.height(32.dp))
        Button(onClick = navigateToMyVisa, modifier = Modifier.fillMaxWidth()) { Text("Go to My Visa") }
    }
}
