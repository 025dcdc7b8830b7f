package app.forex.host

import com.calvitra.android.forex.ui.host.ForexHostViewModel
import kotlinx.coroutines.CoroutineScope

// Loads the host state and publishes it through the view model's state flow.
fun ForexRatesLoader(viewModel: ForexHostViewModel): suspend CoroutineScope.() -> Unit = {
    viewModel.hostState.value = viewModel.repository.loadHostState(viewModel.visaApplicationId)
}
