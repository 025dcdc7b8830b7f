package com.calvitra.android.application.host

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chatsdk.RequestFlowFactory
import app.chatsdk.VisaConfigRepository
import app.chatsdk.VisaInfoProvider
import app.checkout.models.ResultEmitter
import app.config5.ConfigHolder
import app.core.CountryRepository
import app.flowutil.ChannelFlowWrapper
import app.input.TaggedHandler
import app.tracking.AnalyticsTracker
import app.visa.flow.ProgressTypes
import app.visa.flow.StepState
import app.visa.flow.VisaApplicationFlowBuilder
import app.visa.flow.VisaFlowCombiner
import app.visa.state.VisaStateCombiner
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

@HiltViewModel
class VisaApplicationViewModel @Inject constructor(
    val savedStateHandle: SavedStateHandle,
    val navigationRepository: CountryRepository,
    val visaRepository: VisaInfoProvider,
    val userSession: TaggedHandler,
    val countryRepository: RequestFlowFactory,
    remoteConfig: ConfigHolder,
    val analyticsTracker: AnalyticsTracker,
    fullScreenEventHelper: StepState,
    val visaConfigRepository: VisaConfigRepository
): ViewModel() {

    val destinationCountryCode: String? = savedStateHandle["destination_country_code"]
    val isCalvitraBlack: Boolean = savedStateHandle["is_calvitra_black"] ?: false
    var visaApplicationId: String? = savedStateHandle["visa_application_id"]
    val isVisaReadyApplication: String? = savedStateHandle["is_visa_ready_application"]

    /**
     * Throws if there is no current user, so the view model cannot be built signed out.
     */
    val applicationId: String = userSession.getCurrentUid()!!

    val applicationState: ChannelFlowWrapper
    val visaApplicationIdState: MutableStateFlow<String?>
    val visaReadyState: StateFlow<Any?>
    val fullScreenEventState: StateFlow<Boolean>
    val checkoutState: StateFlow<Any?>

    init {
        // CONFLATED keeps only the latest pending refresh, so a burst of requests causes one
        // rebuild.
        val refreshChannel = Channel<Unit>(Channel.CONFLATED)
        applicationState = ChannelFlowWrapper(refreshChannel, 28)
        val visaApplicationFlowBuilder = VisaApplicationFlowBuilder(this, null)
        // onStart emits once up front so the flow produces a value before any refresh; mapLatest
        // cancels a build still running when a newer refresh arrives.
        val visaFlow = refreshChannel.receiveAsFlow()
            .onStart(ResultEmitter(2, null))
            .mapLatest(visaApplicationFlowBuilder)
        val initialState = MutableStateFlow(false)
        // Seeded from saved state; transformLatest restarts its work whenever the id changes.
        visaApplicationIdState = MutableStateFlow(visaApplicationId)

        visaReadyState = visaApplicationIdState.transformLatest(VisaFlowCombiner(null, this, 1))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)

        fullScreenEventState = fullScreenEventHelper.visibleFlow
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)

        // combine emits only after every source has emitted once; until then collectors see
        // ProgressTypes.Secondary. The combining runs on Dispatchers.Default, off the main thread.
        checkoutState = combine(
            initialState,
            visaFlow,
            visaApplicationIdState.transformLatest(VisaFlowCombiner(null, this, 0)),
            VisaStateCombiner(this, null)
        ).flowOn(Dispatchers.Default)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), ProgressTypes.Secondary)
    }
}
