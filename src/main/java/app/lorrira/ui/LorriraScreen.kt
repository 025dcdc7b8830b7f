package app.lorrira.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calvitra.android.lorrira.LorriraViewModel
import kotlinx.coroutines.launch

/**
 * The refund request for a rejected application: one tap asks for the refund, the answer of the
 * server is shown, and a refunded application cannot be asked for again.
 */
@Composable
fun LorriraScreen(viewModel: LorriraViewModel) {
    val loading by viewModel.loadingState.collectAsState()
    val scope = rememberCoroutineScope()
    var refunded by remember { mutableStateOf<Boolean?>(null) }
    Column(Modifier.fillMaxWidth().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
        Text("Request a refund")
        Text(
            when (refunded) {
                null -> "Your visa application was rejected. You can ask for a refund."
                true -> "Your refund has been requested."
                false -> "The refund could not be requested. Please try again."
            }
        )
        Button(
            enabled = !loading && refunded != true,
            onClick = { scope.launch { refunded = SubmitWithLoadingJob(viewModel)(this) } },
            modifier = Modifier.fillMaxWidth(),
        ) {
            if (loading) CircularProgressIndicator() else Text("Request refund")
        }
    }
}
