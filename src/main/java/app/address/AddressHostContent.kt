package app.address

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.fragment.app.Fragment
import androidx.compose.runtime.remember
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import app.navigation.routes.NavigationRouteAction
import kotlinx.coroutines.launch
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.viewmodel.compose.viewModel
import app.di3.ComponentViewModelFactory
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import app.address2.AddressListRoute
import app.location.HostLambda
import app.tree.routePattern
import com.calvitra.android.forex.ui.address.AddressViewModel
import e0.compose
import kotlinx.serialization.serializer

/** AddressHostFragment's content: the card address flow over the fragment's AddressViewModel. */
class AddressHostContent(private val fragment: Fragment) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = composer.compose { AddressHost(fragment) }
}

/** In the fragment, finishing the flow leaves the fragment. */
@Composable
fun AddressHost(fragment: Fragment) {
    // Built as BaseFragment builds its view models: through the hosting activity's component.
    val viewModel: AddressViewModel = viewModel(fragment, factory = remember(fragment) {
        ComponentViewModelFactory(ComponentViewModelFactory.activityComponent(fragment), SavedStateViewModelFactory())
    })
    AddressHost(viewModel) { fragment.findNavController().popBackStack() }
}

/** Starts on the address form; the form goes on to confirm the location, and a saved address runs [onComplete]. */
@Composable
fun AddressHost(viewModel: AddressViewModel, onComplete: () -> Unit) {
    val navController = rememberNavController()
    // Confirming the location (or the details step) saves the address on the server; a saved address finishes the flow.
    val scope = rememberCoroutineScope()
    val save: () -> Unit = { scope.launch { AddressSaveCoroutine(viewModel).save() } }
    LaunchedEffect(viewModel) { viewModel.eventFlow.collect { if (it == true) onComplete() } }
    NavHost(navController = navController, startDestination = routePattern(serializer<AddressListRoute>().descriptor)) {
        HostLambda(viewModel, save, NavigationRouteAction(navController, 22), navController, 21).invoke(this)
    }
}
