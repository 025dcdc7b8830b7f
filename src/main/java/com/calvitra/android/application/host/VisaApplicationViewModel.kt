/*
 * Backs the visa application host screen. It reads its opening arguments from SavedStateHandle,
 * creates or loads the application, and exposes its progress as StateFlows. A conflated refresh
 * channel drives the application flow builder, which runs once at start and again on each refresh,
 * and the application id flow feeds both the visa-ready state and the checkout state. Each exposed
 * StateFlow keeps its upstream for 5 seconds after the last collector leaves. While checkoutState
 * has not yet combined its inputs on Dispatchers.Default, it shows ProgressTypes.Secondary.
 */
package com.calvitra.android.application.host

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.chatsdk.RequestFlowFactory
import app.chatsdk.TravelInsuranceRepository as VisaConfigRepository
import app.chatsdk.VisaInfoProvider
import app.checkout.models.ResultEmitter
import app.config5.ConfigHolder
import app.core.CountryRepository
import app.flowutil.ChannelFlowWrapper
import app.input.TaggedHandler
import analytics.AnalyticsTracker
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
import app.chatsdk.ReqStatus
import app.chatsdk.ApplicationCreateJob
import app.checkout.models.ApplicationStep
import app.core.toVisaRequirementTypes
import com.calvitra.android.domain.model.VisaApplication
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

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
    /**
     * A missing flag means an ordinary application.
     */
    val isCalvitraBlack: Boolean = savedStateHandle["is_calvitra_black"] ?: false
    var visaApplicationId: String? = savedStateHandle["visa_application_id"]
    /**
     * Kept as a string; toApplicationState parses it only as a fallback.
     */
    val isVisaReadyApplication: String? = savedStateHandle["is_visa_ready_application"]

    /**
     * A null uid throws NullPointerException, so this view model can only be built for a signed-in
     * user.
     */
    val applicationId: String = userSession.getCurrentUid()!!

    val applicationState: ChannelFlowWrapper
    val visaApplicationIdState: MutableStateFlow<String?>
    val visaReadyState: StateFlow<Any?>
    val fullScreenEventState: StateFlow<Boolean>
    val checkoutState: StateFlow<Any?>

    init {
        // CONFLATED collapses several refresh requests made before the flow consumes them into one
        // pending rerun.
        val refreshChannel = Channel<Unit>(Channel.CONFLATED)
        applicationState = ChannelFlowWrapper(refreshChannel, 28)
        val visaApplicationFlowBuilder = VisaApplicationFlowBuilder(this, null)
        // onStart runs the builder once without any refresh, and mapLatest cancels an unfinished
        // build when a new refresh arrives.
        val visaFlow = refreshChannel.receiveAsFlow()
            .onStart { emit(Unit) }
            .mapLatest(visaApplicationFlowBuilder)
        // Local and never reassigned, so it feeds combine a fixed false.
        val initialState = MutableStateFlow(false)
        // Seeded from the saved id, which is null when the host opens without an application.
        visaApplicationIdState = MutableStateFlow(visaApplicationId)

        // transformLatest restarts the combiner each time the id changes, dropping work for the
        // old id; the state is null until it first emits.
        visaReadyState = visaApplicationIdState.transformLatest(VisaFlowCombiner(null, this, 1))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), null)

        fullScreenEventState = fullScreenEventHelper.visibleFlow
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), false)

        // combine waits until each of its three flows has emitted once, and the fourth argument
        // builds the state from their latest values.
        checkoutState = combine(
            initialState,
            visaFlow,
            visaApplicationIdState.transformLatest(VisaFlowCombiner(null, this, 0)),
            VisaStateCombiner(this, null)
        ).flowOn(Dispatchers.Default)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000L), ProgressTypes.Secondary)
    }

    /** The signed-in user is the traveller an application is started for. */
    val travelerId: String get() = applicationId
    /**
     * Same value as travelerId and never null here.
     */
    val selectedTravelerId: String? get() = applicationId
    val refreshEvents: ChannelFlowWrapper get() = applicationState
    val applicationSyncer: VisaApplicationViewModel get() = this

    /** Keeps a created application's id, so a recreated host resumes it instead of creating another. */
    fun sync(travelerId: String, createdApplicationId: String) {
        // The field and the saved state are both updated; the field alone would be lost when the
        // process is recreated.
        visaApplicationId = createdApplicationId
        savedStateHandle["visa_application_id"] = createdApplicationId
    }

    /**
     * Creates the application for the destination this host was opened with and stores it for the
     * signed-in user. The purpose is the one the country page recorded for this application.
     */
    suspend fun createApplication(): VisaApplication? = kotlinx.coroutines.coroutineScope {
        // destinationCountryCode!! throws if the host was opened without that argument, and a
        // missing purpose is passed as an empty string.
        ApplicationCreateJob(navigationRepository, destinationCountryCode!!, navigationRepository.metaDataHolder.metaData.purpose ?: "", isCalvitraBlack).invoke(this)
    }

    /**
     * The requirement components of the application and, in flow order, the steps still to do: the
     * required steps not yet completed, then checkout.
     */
    fun getRequirements(visaApplicationId: String): Flow<ReqStatus> =
        navigationRepository.getApplication(visaApplicationId).map { application ->
            val components = application?.visaRequirement?.componentsRequired ?: emptyList()
            // A null application gives no components and no completed steps, so the pending list
            // is just END.
            val completed = application?.completedSteps ?: emptyList()
            val required = components.toVisaRequirementTypes()
            // distinct drops END if it is already required, and sorting by ordinal fixes the
            // order. Example: if A comes before B in the enum, required is [B, A] and A is
            // completed, the result is B and END in their ordinal order.
            val pending = (required + ApplicationStep.END).distinct().sortedBy { it.ordinal }.filter { it !in completed }
            ReqStatus(components, pending)
        }

    /** Whether the application shown is a visa-ready one; the opening argument says so until it loads. */
    fun toApplicationState(visaApplicationId: String, application: VisaApplication?): Boolean =
        application?.takeIf { it.applicationId == visaApplicationId }?.isVisaReady ?: (isVisaReadyApplication?.toBoolean() ?: false)
}
