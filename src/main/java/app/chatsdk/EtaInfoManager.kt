/*
 * Keeps the settings store's location value current. Construction launches a PinCodeLoader on the
 * IO dispatcher in the given scope. The loader's choice reaches updateLocation, which launches a
 * separate IO job that writes it through the settings store. fetchCountryCode supplies one of the
 * loader's two inputs from the fetchNearestAfc response.
 */
package app.chatsdk

import app.network.ApiService
import com.calvitra.android.explore.data.model.toDomainModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import app.core.CountryRepository
import app.checkout.models.Country
import app.checkout.models.SettingsStore

class EtaInfoManager(
    private val scope: CoroutineScope,
    val settings: SettingsStore,
    val repository: CountryRepository,
    private val api: ApiService,
    ) {
    val countryFlow: Flow<Country> = settings.userFlow()

    init {
        scope.launch(Dispatchers.IO) {
            PinCodeLoader(this, this@EtaInfoManager).run()
        }
    }

    suspend fun fetchCountryCode(): String? {
        // Any exception, a missing body included, becomes null rather than failing the loader.
        return try {
            val response = api.fetchNearestAfc(mutableMapOf("destination" to "SG"))
            response.body()!!.toDomainModel().userInfo?.pinCode
        } catch (_: Exception) {
            null
        }
    }

    fun updateLocation(countryCode: String?) {
        scope.launch(Dispatchers.IO) {
            LocationUpdateCoroutine(this@EtaInfoManager, countryCode).run()
        }
    }
}
