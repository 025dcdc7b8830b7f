package com.calvitra.android.postCheckout.calvitraBlack

import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.findNavController
import app.model.ServiceType
import com.calvitra.android.R

/**
 * The concierge page after a premium checkout: what happens next, a WhatsApp chat with the
 * concierge once the number is known, and the visa once a file is there (the preview on routes
 * with special handling, the visa view otherwise).
 */
@Composable
fun CalvitraBlackPostCheckoutScreen(viewModel: CalvitraBlackPostCheckoutViewModel) {
    val serviceType by viewModel.visaType.collectAsState()
    val visaFile by viewModel.selectedState.collectAsState()
    val view = LocalView.current
    val context = LocalContext.current
    val uriHandler = LocalUriHandler.current
    val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    Column(Modifier.fillMaxSize().systemBarsPadding().padding(24.dp)) {
        TextButton(onClick = { backDispatcher?.onBackPressed() }) { Text("Back") }
        Text("Your concierge", fontSize = 24.sp, fontWeight = FontWeight.Bold)
        Spacer(Modifier.height(12.dp))
        Text(
            if (serviceType == ServiceType.APPOINTMENT) "Our concierge contacts you to get you your visa appointment"
            else "Our concierge contacts you to get you your visa",
            fontSize = 16.sp,
        )
        Spacer(Modifier.height(32.dp))
        Button(
            onClick = { viewModel.llmagentNumberFallback?.let { uriHandler.openUri("https://wa.me/$it") } },
            modifier = Modifier.fillMaxWidth(),
        ) { Text("Chat with your concierge") }
        Spacer(Modifier.height(12.dp))
        OutlinedButton(
            onClick = {
                val file = visaFile?.toString()
                if (file == null) {
                    Toast.makeText(context, "Document Not Found", Toast.LENGTH_SHORT).show()
                } else {
                    val args = Bundle().apply {
                        putString("visa_application_id", viewModel.visaApplicationId)
                        putString("visa_application_download_url", file)
                    }
                    val destination = if (viewModel.isSpecialHandling) R.id.globalToVisaPreviewFragment else R.id.viewVisaFragment
                    view.findNavController().navigate(destination, args)
                }
            },
            modifier = Modifier.fillMaxWidth(),
        ) { Text("View visa") }
    }
}
