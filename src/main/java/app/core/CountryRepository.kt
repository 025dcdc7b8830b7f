package app.core

import analytics.MetaDataHolder
import android.content.Context
import app.afc.AfcShippingApi
import app.afc.info.UserInfo as LocationInfo
import app.chatsdk.CardOrderRepository
import app.chatsdk.CheckoutRepository
import app.chatsdk.TravelInsuranceRepository
import app.checkout.models.ApplicationStep
import app.checkout.models.Country
import app.checkout.models.ErrorResult
import app.checkout.models.FormEvent
import app.checkout.models.SettingsStore
import app.checkout.models.SuccessResult
import app.country.repository.TypedHolder
import app.data.sync.ApplicationRepository
import app.data.sync.VisaApplicationRepository
import app.database.DatabaseWrapper
import app.input.TaggedHandler
import app.model.ApplicationInfo2
import app.model.BelvoToVisa
import app.model.Passport
import app.model.UserDocument
import app.model.PickupAddress
import app.model.State
import app.model.Address2
import app.model.UserInfo
import app.network.CalvitraApiService
import app.preferences.PreferenceHelper
import app.userdata.UserDataRepository
import com.calvitra.android.data.model.RemoteBelvoToVisa
import com.calvitra.android.data.model.RemotePassport
import com.calvitra.android.data.model.RemoteUserDocument
import com.calvitra.android.data.model.RemoteUserInfo
import com.calvitra.android.data.model.RemoteValraRoAddress
import com.calvitra.android.data.model.toDomainModel
import com.calvitra.android.domain.model.VisaApplication
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.DataSnapshot
import com.google.firebase.database.DatabaseError
import com.google.firebase.database.DatabaseReference
import com.google.firebase.database.ValueEventListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import app.model.DiscountTier
import app.team.SupportMember
import app.team.TeamRoster
import com.calvitra.android.core.model.CreateApplicationResponse
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.tasks.await
import net.zendezo.CalvitraService
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/**
 * The app's main data repository: the signed-in user's node in the realtime database
 * (`<uid>/passport`, `<uid>/valraRoAddress`, `<uid>/applications/<applicationId>`, ...), the settings store
 * and the app's API. The component builds it in two ways; both end up over the same database.
 */
@Suppress("UNUSED_PARAMETER")
class CountryRepository private constructor(
    val database: DatabaseWrapper,
    @get:JvmName("authHandler") val taggedHandler: TaggedHandler,
    val settings: SettingsStore,
    val scope: CoroutineScope,
    val context: Context,
    val apiService: CalvitraApiService,
    val visaRepository: VisaApplicationRepository,
    val metaDataHolder: MetaDataHolder,
) {
    constructor(
        database: DatabaseWrapper,
        firestoreStore: TypedHolder,
        taggedHandler: TaggedHandler,
        preferences: PreferenceHelper,
        mapper: Any,
        calvitraService: CalvitraService,
        scope: CoroutineScope,
        context: Context,
        apiService: CalvitraApiService,
    ) : this(
        database, taggedHandler, preferences, scope, context, apiService,
        VisaApplicationRepository(ApplicationRepository(taggedHandler, database.database), calvitraService),
        MetaDataHolder(preferences, scope),
    )

    constructor(
        preferences: PreferenceHelper,
        visaRepository: VisaApplicationRepository,
        cardOrderRepository: CardOrderRepository,
        metaDataHolder: MetaDataHolder,
        taggedHandler: TaggedHandler,
        afcApi: AfcShippingApi,
        apiService: CalvitraApiService,
        checkoutRepository: CheckoutRepository,
        insuranceRepository: TravelInsuranceRepository,
    ) : this(
        UserDataRepository(taggedHandler, visaRepository.remote.database), taggedHandler, preferences,
        metaDataHolder.scope, preferences.context, apiService, visaRepository, metaDataHolder,
    )

    private val applications get() = visaRepository.remote

    /** The country detail and visa ETA lookups over the same API, settings and applications. */
    val countryRepository: app.chatsdk.CountryRepository by lazy {
        val etaInfo = app.chatsdk.EtaInfoManager(scope, settings, this, apiService)
        app.chatsdk.CountryRepository(apiService, app.chatsdk.RequestFlowFactory(apiService, settings, etaInfo, taggedHandler, visaRepository), settings)
    }

    /** The per-user store; callers reach it under these names as well. */
    val userData: DatabaseWrapper get() = database
    val delegate: DatabaseWrapper get() = database

    fun getUserDataRepository(): DatabaseWrapper = database

    fun getTaggedHandler(): TaggedHandler = taggedHandler

    /** Whether a non-anonymous user is signed in: now, and on every auth change while collected. */
    fun getLoggedIn(): Flow<Boolean> = callbackFlow {
        val listener = FirebaseAuth.AuthStateListener { trySend(it.currentUser?.isAnonymous == false) }
        val auth = FirebaseAuth.getInstance()
        auth.addAuthStateListener(listener)
        awaitClose { auth.removeAuthStateListener(listener) }
    }

    private fun userRef(): DatabaseReference? =
        taggedHandler.getCurrentUid()?.let { database.database.reference.child(it) }

    /** Emits the mapped value of a node under the user on every change; [missing] once without a user. */
    private fun <T> observeUserNode(path: (DatabaseReference) -> DatabaseReference, missing: T, map: (DataSnapshot) -> T): Flow<T> =
        callbackFlow {
            val ref = userRef()?.let(path)
            if (ref == null) trySend(missing)
            val listener = object : ValueEventListener {
                override fun onDataChange(snapshot: DataSnapshot) {
                    trySend(map(snapshot))
                }

                override fun onCancelled(error: DatabaseError) {
                    close(error.toException())
                }
            }
            ref?.addValueEventListener(listener)
            awaitClose { ref?.removeEventListener(listener) }
        }

    private suspend fun updateUser(values: Map<String, Any?>): Boolean {
        val ref = userRef() ?: return false
        val task = ref.updateChildren(values)
        task.await()
        return task.isSuccessful
    }

    // The user's own node

    fun getUserDetailsStream(): Flow<RemoteUserInfo?> =
        observeUserNode({ it }, null) { it.getValue(RemoteUserInfo::class.java) }

    fun observeUser(): Flow<UserInfo?> = getUserDetailsStream().map { it?.toDomainModel() }

    val data: Flow<UserInfo?> get() = observeUser()

    /** The countries the user is visa-ready for, from the user's node. */
    fun observeCountries(): Flow<List<Country>> = observeUser().map { it?.visaReadyCountries ?: emptyList() }

    /** The alpha-2 code of the country the user is in, as the settings store holds it. */
    suspend fun getUserCountryCode(): String = settings.userFlow().first().alpha2Code

    /** The user's pin code and state as the nearest-centre lookup finds them; null on any failure. */
    suspend fun locationInfo(): LocationInfo? = try {
        apiService.fetchNearestAfc(emptyMap()).body()?.userInfo?.let { LocationInfo(it.pinCode, it.stateName, it.stateCode) }
    } catch (e: Exception) {
        null
    }

    suspend fun saveUserOverridenRegionCode(regionCode: String) {
        updateUser(mapOf("userOverriddenRegionCode" to regionCode))
    }

    /** Stores the picked citizenship on the user's node, where the citizenship is observed. */
    suspend fun setCitizenshipCountry(country: Country) {
        updateUser(mapOf("citizenshipCountryCode" to country.alpha2Code))
    }

    /** Once a sign-in completes, marks the user's node with the platform the user is on. */
    suspend fun onLoggedIn() {
        updateUser(mapOf("currentAppPlatform" to "android"))
    }

    suspend fun onAuthenticationCompleted() = onLoggedIn()

    /** Asks the server whether the email can be used and, if so, stores it on the user's node. */
    suspend fun checkEmailAvailability(email: String): Result<Unit> = try {
        val response = apiService.checkEmail(mapOf("email" to email))
        if (response.isSuccessful) database.saveUserEmail(email) else Result.failure(Exception(response.message()))
    } catch (e: Exception) {
        Result.failure(e)
    }

    // Passport, photo and other documents of the user

    fun observePassport(): Flow<FormEvent<Passport>> = observeUserNode({ it.child("passport") }, ErrorResult(null)) { snapshot ->
        val passport = snapshot.getValue(RemotePassport::class.java)
        if (passport != null) SuccessResult(passport.toDomainModel()) else ErrorResult(null)
    }

    fun getPassport() = observePassport()
    fun countryFlow() = observePassport()
    fun requestFlow() = observePassport()
    fun profileFlow() = observePassport()
    fun observeProfile() = observePassport()
    fun stepFlow() = observePassport()

    /** The user's citizenship: the nationality of the stored passport, null while there is none. */
    fun userCountryFlow(): Flow<Country?> =
        observePassport().map { ((it as? SuccessResult<Passport>)?.data)?.nationality }

    fun userDocuments(): Flow<Result<List<UserDocument>>> = observeUserNode({ it.child("userAddedDocuments") }, Result.failure(IllegalStateException("No signed-in user"))) { snapshot ->
        runCatching { snapshot.children.mapNotNull { it.getValue(RemoteUserDocument::class.java)?.toDomainModel() } }
    }

    fun observeBelvoToVisaForUser(): Flow<BelvoToVisa?> =
        observeUserNode({ it.child("belvoToVisa") }, null) { it.getValue(RemoteBelvoToVisa::class.java)?.toDomainModel() }

    suspend fun saveValraRoAddress(address: RemoteValraRoAddress): FormEvent<Unit> = database.saveValraRoAddress(address)

    // Applications of the user

    fun observeApplication(applicationId: String): Flow<VisaApplication?> = applications.observeApplication(applicationId)
    fun getApplication(applicationId: String) = observeApplication(applicationId)
    fun observeVisaApplication(applicationId: String) = observeApplication(applicationId)
    fun fetchStoredApplication(applicationId: String) = observeApplication(applicationId)
    fun visaApplicationFlow(applicationId: String) = observeApplication(applicationId)
    fun applicationFlow(applicationId: String) = observeApplication(applicationId)

    fun applicationsFlow(): Flow<List<VisaApplication>> = applications.observeApplications()

    fun observeApplications() = applicationsFlow()

    /** The user's added documents; none while they cannot be read. */
    fun observeDocuments(): Flow<List<UserDocument>> = userDocuments().map { it.getOrDefault(emptyList()) }

    /** The steps the application the session is working on still needs, in flow order; none without one. */
    suspend fun readItems(): List<ApplicationStep> {
        val application = metaDataHolder.metaData.applicationId?.let { observeApplication(it).first() } ?: return emptyList()
        val completed = application.completedSteps.orEmpty()
        return application.visaRequirement?.componentsRequired.orEmpty().toVisaRequirementTypes()
            .distinct().sortedBy { it.ordinal }.filter { it !in completed }
    }

    /** The group discount bands of the user's first application; none without one. */
    fun discountTiers(): Flow<List<DiscountTier>> = applicationsFlow().map { it.firstOrNull()?.groupDiscountRule.orEmpty() }

    /** The application the session is working on (the id the metadata holds); null until it loads. */
    val applicationInformation: StateFlow<ApplicationInformation?> by lazy {
        flow { metaDataHolder.metaData.applicationId?.let { id -> emitAll(observeApplication(id).map { ApplicationInformation(it) }) } }
            .stateIn(scope, SharingStarted.Eagerly, null)
    }

    /** The user's support contact: the roster member whose email is the user's `linear_poc`, else the first. */
    fun supportMembers(): Flow<FormEvent<SupportMember>> =
        observeUserNode({ it.child("linear_poc") }, null) { it.getValue(String::class.java) }.map { email ->
            val roster = TeamRoster.members.filterIsInstance<SupportMember>()
            SuccessResult(roster.firstOrNull { it.email == email } ?: roster.first())
        }

    /**
     * Creates an application on the server for the destination [airportCode], the user's
     * citizenship [localEtaDate] and residence [pickupDate], for the purpose the session holds.
     */
    suspend fun apply(localEtaDate: String?, pickupDate: String?, airportCode: String?, initialEtaSet: Boolean): CreateApplicationResponse =
        apiService.createApplication(localEtaDate.orEmpty(), pickupDate.orEmpty(), airportCode.orEmpty(), metaDataHolder.metaData.purpose ?: "")
            .let { response -> response.body() ?: throw Exception(response.message()) }

    fun paymentFlow() = applicationsFlow().map { list -> list.mapNotNull { it.receipt } }
    fun appointmentFlow() = applicationsFlow().map { list -> list.mapNotNull { it.appointmentPath } }

    /**
     * Whether the application can go on with a passport of this nationality: a passport of the
     * destination country itself needs no visa. An unknown nationality or application passes.
     */
    suspend fun checkPassportAndNationality(applicationId: String, nationality: String?): Boolean {
        val destination = observeApplication(applicationId).first()?.destinationCountry ?: return true
        return nationality == null || !destination.alpha2Code.equals(nationality, ignoreCase = true)
    }

    fun travellersFlow() = visaRepository.observeTravelers()

    /** The application's destination country, or the user's own country when no id is given. */
    fun observeCountry(applicationId: String? = null): Flow<Country?> =
        if (applicationId == null) settings.userFlow() else observeApplication(applicationId).map { it?.destinationCountry }

    fun observeCountryByApplication(applicationId: String): Flow<Pair<VisaApplication?, Country>> =
        combine(observeApplication(applicationId), settings.userFlow()) { application, country -> application to country }

    /** The pickup address the user saved; every application of the user shares it. */
    fun observeAddress(applicationId: String): Flow<PickupAddress?> =
        observeUserNode({ it.child("valraRoAddress") }, null) { it.getValue(RemoteValraRoAddress::class.java)?.withSavedState() }

    fun observe(applicationId: String) = observeApplication(applicationId)

    // The saved address keeps its state's code and name beside it.
    private fun RemoteValraRoAddress.withSavedState() = toDomainModel(stateCode?.let { State(stateName ?: it, it) })

    /** The saved pickup address as a form event in the guide's Address2 shape; null while none is saved. */
    fun statusFlow(): Flow<FormEvent<Address2>?> =
        observeUserNode({ it.child("valraRoAddress") }, null) { snapshot ->
            snapshot.getValue(RemoteValraRoAddress::class.java)?.withSavedState()?.let {
                SuccessResult(Address2(it.address1, it.city, it.state, it.state?.stateCode, it.pinCode))
            }
        }

    /** The applicant's passport for the application: the one stored with the user. */
    fun passportFlow(applicationId: String): Flow<Passport?> =
        observePassport().map { (it as? SuccessResult<Passport>)?.data }

    suspend fun setVisaUnlocked(applicationId: String, unlocked: Boolean) {
        userRef()?.child("applications")?.child(applicationId)?.child("visaUnlocked")?.setValue(unlocked)?.await()
    }

    /** Replaces the co-traveller list of the application the session is working on. */
    suspend fun updateCoTravelers(coTravelerIds: List<String>) {
        val applicationId = metaDataHolder.metaData.applicationId ?: return
        userRef()?.child("applications")?.child(applicationId)?.child("coTravelersList")?.setValue(coTravelerIds)?.await()
    }

    /** The traveller's state and ETA for the application, from the travellers-info service. */
    suspend fun getApplicationStatus(applicationId: String): ApplicationInfo2? = try {
        val uid = taggedHandler.getCurrentUid()!!
        val response = apiService.getTravelersInfo(uid, applicationId).body()!!
        ApplicationInfo2(
            status = response.travelers[uid]?.currentState,
            eta = response.etaInfo?.currentEta?.let {
                LocalDateTime.parse(it, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSX"))
            },
        )
    } catch (e: Exception) {
        null
    }

    /** The application [applicationInformation] holds; null while it does not exist. */
    data class ApplicationInformation(val application: VisaApplication?)

    companion object {
        /** Suspends until the settings store has delivered its first value. */
        suspend fun awaitReady(repository: CountryRepository) {
            repository.settings.userFlow().first()
        }
    }
}
