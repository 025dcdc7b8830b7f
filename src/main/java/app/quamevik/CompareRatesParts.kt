package app.quamevik

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CompareRatesTopBar(state: CompareRatesState, onBackClick: () -> Unit) {
    TopAppBar(
        title = { Text(if (state is CompareRatesSuccess) "Compare rates (${state.competitionRates.size})" else "Compare rates") },
        navigationIcon = { TextButton(onClick = onBackClick) { Text("Back") } },
    )
}

/** The load-money button, shown only when the screen was opened with its header. */
@Composable
fun CompareRatesBottomBar(showHeader: Boolean, state: CompareRatesState, onLoadMoney: () -> Unit) {
    if (showHeader && state is CompareRatesSuccess) {
        Button(onClick = onLoadMoney, modifier = Modifier.fillMaxWidth().padding(16.dp)) { Text("Load money") }
    }
}

@Composable
fun CompareRatesBody(state: CompareRatesState, onRetry: () -> Unit, paddingValues: PaddingValues) {
    Box(Modifier.fillMaxSize().padding(paddingValues)) {
        when (state) {
            is CompareRatesSuccess -> CalvitraGlobalHeader(state = state)
            CompareRatesState.Failed -> Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                Text("We couldn't load the rates")
                Button(onClick = onRetry, modifier = Modifier.padding(top = 12.dp)) { Text("Retry") }
            }
            CompareRatesState.Loading -> CircularProgressIndicator(Modifier.align(Alignment.Center))
        }
    }
}
