// Join: app.util.CommonUtils.awaitCloseSuspending is kotlinx.coroutines.channels.awaitClose (static form); ValraRoAddressScreen is the app's pickup address form merged in (app.compose.util.PickupAddressFormScreen)
package app.util

import androidx.compose.runtime.Composer
import app.compose.util.PickupAddressFormScreen
import com.calvitra.android.application.valraRo.ValraRoAddressViewModel
import e0.compose
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

object CommonUtils {
    suspend fun awaitCloseSuspending(scope: ProducerScope<*>, block: () -> Any?) = scope.awaitClose { block() }

    @Suppress("UNUSED_PARAMETER")
    fun ValraRoAddressScreen(viewModel: ValraRoAddressViewModel, onBack: () -> Unit, onNext: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        composer.compose { PickupAddressFormScreen(viewModel, onBack, onNext) }
}
