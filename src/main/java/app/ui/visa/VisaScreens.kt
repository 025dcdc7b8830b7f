package app.ui.visa

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavArgumentBuilder
import androidx.navigation.navArgument
import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import com.calvitra.android.visaStatus.warRoom.syviVia.SyviViaViewModel
import e0.compose
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewModelScope
import app.travel.ui2.confirmPickupDate
import com.calvitra.android.application.afcReschedule.pickupDate.ValraRoDateRsViewModel
import java.time.format.DateTimeFormatter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import theme.AppTypography

/** Helpers the visa screens and their navigation graphs call under one name. */
object VisaScreens {
    /** A named navigation argument set up by [builder]. */
    fun createNamedEvent(name: String, builder: (NavArgumentBuilder) -> Unit): NamedNavArgument = navArgument(name, builder)

    /** A composable destination at [route], as app.ui.screens.ComposeScreens.addDialogWithOptions. */
    fun addDialogWithOptions(destination: androidx.navigation.NavGraphBuilder, route: String, list: List<NamedNavArgument>, enterTransition: Any?,
        exitTransition: Any?, popEnterTransition: Any?, popExitTransition: Any?, content: Any) =
        app.ui.screens.ComposeScreens.addDialogWithOptions(destination, route, list, enterTransition, exitTransition, popEnterTransition,
            popExitTransition, content, 0)

    /** The bunker screen with the caller's composer: null takes the screen's own view model. */
    fun SyviViaScreen(viewModel: SyviViaViewModel?, onBackClick: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        composer.compose { app.ui.visa.SyviViaScreen(viewModel ?: hiltViewModel(), onBackClick) }

    /**
     * The pickup date reschedule for [orderId]: the offered dates, then Confirm; [onSuccess] runs once
     * the new date is saved, or from the close button that [showCloseButton] adds.
     */
    fun PickupDateRescheduleScreen(showCloseButton: Boolean, orderId: String, onSuccess: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        composer.compose {
            val viewModel: ValraRoDateRsViewModel = hiltViewModel()
            LaunchedEffect(orderId) { viewModel.applicationId.value = orderId }
            val state by viewModel.uiState.collectAsState()
            LaunchedEffect(state.isSuccess) { if (state.isSuccess) onSuccess() }
            Column(Modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(16.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Text("Reschedule pickup date", Modifier.weight(1f), style = AppTypography.titleMedium)
                    if (showCloseButton) IconButton(onClick = onSuccess) { Icon(Icons.Filled.Close, contentDescription = "Close") }
                }
                if (state.isLoading) CircularProgressIndicator() else LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    items(state.pickupDates) { date ->
                        FilterChip(selected = date == state.selectedDate, onClick = { viewModel.selectedDate.value = date },
                            label = { Text(date.format(DateTimeFormatter.ofPattern("EEE, dd MMM"))) })
                    }
                }
                Button(onClick = {
                    state.selectedDate?.let { date -> viewModel.viewModelScope.launch(Dispatchers.IO) { confirmPickupDate(viewModel, date, orderId) } }
                }, modifier = Modifier.fillMaxWidth(), enabled = state.selectedDate != null && !state.isLoading) { Text("Confirm") }
            }
        }
}
