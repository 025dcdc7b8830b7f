// Join: app.compose.util.ScreenUtils.createQuery is androidx.datastore.preferences.preferencesDataStore (mask 14: migrations and scope defaulted); ValraRoScreen is the app's pickup date step merged in (PickupSlotScreenContent).
package app.compose.util

import androidx.compose.runtime.Composer
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import com.calvitra.android.application.valraRo.ValraRoAddressViewModel
import e0.compose
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

object ScreenUtils {
    fun createQuery(name: String, corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?, mask: Int) =
        preferencesDataStore(name, corruptionHandler)

    @Suppress("UNUSED_PARAMETER")
    fun ValraRoScreen(viewModel: ValraRoAddressViewModel, onContinue: () -> Unit, onBack: () -> Unit, composer: Composer, changed: Int, defaults: Int) =
        composer.compose { PickupSlotScreenContent(viewModel, onContinue, onBack) }
}
