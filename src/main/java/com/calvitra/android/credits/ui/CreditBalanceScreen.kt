package com.calvitra.android.credits.ui

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import app.checkout.models.formatCurrency
import com.calvitra.android.ui.theme.CalvitraTheme

/** The app theme, as the credits screen's fragment calls it. */
object RemoveBg {
    @Composable
    fun CALVITRAAppTheme(content: @Composable () -> Unit) = CalvitraTheme(content)
}

object CalvitraComposables {
    /** The credits balance, then each deposit and withdrawal; back leaves the screen. */
    @Composable
    fun CreditBalanceScreen(viewModel: CreditBalanceViewModel = hiltViewModel(), onBackClick: (() -> Unit)? = null) {
        val balance by viewModel.repository.balance.collectAsState()
        val backDispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
        Column(Modifier.fillMaxSize().systemBarsPadding().padding(24.dp)) {
            TextButton(onClick = { onBackClick?.invoke() ?: backDispatcher?.onBackPressed() }) { Text("Back") }
            Text("Credits", fontSize = 24.sp, fontWeight = FontWeight.Bold)
            Spacer(Modifier.height(12.dp))
            val response = balance
            if (response == null) CircularProgressIndicator() else {
                Text(formatCurrency(response.currentBalance, response.currencyCode), fontSize = 32.sp, fontWeight = FontWeight.Bold)
                Spacer(Modifier.height(24.dp))
                Text("Credits History", fontSize = 18.sp, fontWeight = FontWeight.Bold)
                LazyColumn {
                    items(response.history) { entry ->
                        Row(Modifier.fillMaxWidth().padding(vertical = 16.dp)) {
                            Column(Modifier.weight(1f)) {
                                Text(entry.type, fontSize = 16.sp)
                                Text(entry.createdAt, fontSize = 12.sp)
                            }
                            Text(formatCurrency(entry.amount, response.currencyCode), fontSize = 16.sp)
                        }
                        HorizontalDivider()
                    }
                }
            }
        }
    }
}
