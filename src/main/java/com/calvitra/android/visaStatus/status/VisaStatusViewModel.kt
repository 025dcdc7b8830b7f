package com.calvitra.android.visaStatus.status

import analytics.UserAnalytics
import android.content.Context
import androidx.appcompat.widget.C1_2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.afc.AfcShippingApi
import app.afc.AfcShippingRepository
import app.chatsdk.TravelInsuranceRepository
import app.checkout.models.SettingsStore
import app.core.CountryRepository
import app.data.sync.VisaApplicationRepository
import app.input.TaggedHandler
import app.model.ApplicationInfo2
import app.model.Traveler
import config.ConfigRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import storage.DocumentStorage

class VisaStatusViewModel(
    savedStateHandle: SavedStateHandle,
    val context: Context,
    val countryInfoRepository: CountryRepository,
    val visaRepository: VisaApplicationRepository,
    val resourceHelper: C1_2,
    val countryRepository: CountryRepository,
    val preferences: TaggedHandler,
    val documentStorage: DocumentStorage,
    val configRepository: ConfigRepository,
    val afcShippingRepository: AfcShippingRepository,
    val settingsStore: SettingsStore,
    val afcShippingApi: AfcShippingApi,
    val analytics: UserAnalytics,
    val travelRepository: TravelInsuranceRepository,
) : ViewModel() {
    /** Throws IllegalStateException when the route is opened without an applicationId. */
    val applicationId: String = checkNotNull(savedStateHandle.get<String>("applicationId"))
    /** Null means the signed-in user, as identifyUser resolves it. */
    val travelerId: String? = savedStateHandle.get<String>("travelerId")

    val travelerState: MutableStateFlow<Traveler?> = MutableStateFlow(null)
    val statusState: MutableStateFlow<ApplicationInfo2?> = MutableStateFlow(null)
    val selectedIndexState: MutableStateFlow<Int> = MutableStateFlow(0)

    /**
     * The traveler with [id] (the route's traveler, else the signed-in user when null) among the
     * travelers of every application; a failure when no such traveler is listed.
     */
    @JvmName("loadTraveler")
    suspend fun loadTraveler(id: String?): Result<Traveler> {
        val wanted = id ?: travelerId ?: identifyUser(this)
        val traveler = visaRepository.observeTravelers().first().firstOrNull { it.travelerId == wanted }
            ?: return Result.failure(NoSuchElementException("No traveler $wanted"))
        travelerState.value = traveler
        return Result.success(traveler)
    }

    /** Selects the tab at [index] and reloads the application's state and ETA for it. */
    suspend fun loadStatus(index: Int) {
        selectedIndexState.value = index
        statusState.value = countryRepository.getApplicationStatus(applicationId)
    }

    // Every event of this screen carries its application and traveler.
    fun sendEvent(event: String, properties: Map<*, *>) {
        val params = properties.entries.associate { it.key.toString() to it.value }.toMutableMap()
        params["application_id"] = applicationId
        params["traveler_id"] = travelerState.value?.travelerId ?: travelerId
        analytics.trackEvent(event, params)
    }

    companion object {
        /** The signed-in user's id, once the settings store has delivered its first value. */
        @JvmStatic
        suspend fun identifyUser(viewModel: VisaStatusViewModel): String? {
            CountryRepository.awaitReady(viewModel.countryRepository)
            return viewModel.preferences.getUserId()
        }
    }
}
