/*
 * Builds the app's object graph by hand. Thirty provider fields are created once in the init block
 * from SwitchingProviders, with binding ids 0 to 29, and supply leaf objects such as Firebase
 * clients, Retrofit APIs, preferences and a coroutine scope. The create* methods assemble
 * repositories and services from those providers and call one another, so one high-level request
 * such as createCardTransferManager builds a fresh tree of repositories beneath it. inject fills
 * the application's fields, serviceComponentBuilder hands this component to ServiceComponent, and
 * the static provide* methods in the companion build further objects from a component passed in.
 */
package app.di3

import analytics.MetaDataHolder
import analytics.PostHogTracker
import androidx.appcompat.widget.C1_2
import app.afc.AfcShippingApi
import app.afc.AfcShippingRepository
import app.analytics3.StateRepository
import app.chatsdk.ApplicationSyncManager
import app.chatsdk.CardOrderRepository
import app.chatsdk.CheckoutRepository
import app.chatsdk.EtaInfoManager
import app.chatsdk.RequestFlowFactory
import app.chatsdk.TravelInsuranceRepository
import app.chatsdk.UserSyncCoordinator
import app.chatsdk.VisaInfoProvider
import app.client.AuthenticatedApiClient
import app.continuations.SupportTicketSender
import app.core.CountryRepository
import app.coroutine.support.ApplicationRepository
import app.country.repository.TypedHolder
import app.data.sync.VisaApplicationRepository
import app.database.DatabaseWrapper
import app.dispatch3.TaggedHolder
import app.feedback.DelightedApi
import app.input.TaggedHandler
import app.loading.VisaDataLoader
import app.network.CalvitraApiService
import app.orders.CardOrderHelper
import app.passport.PassportScanner
import app.preferences.PreferenceHelper
import app.session.SessionHelper
import app.sync.CountrySyncHandler
import app.tracking.ProfileStateTracker
import app.visa.flow.PreferencesStore
import app.visa.flow.StepState
import app.work.ClientHolder
import checks.ProvisionChecks
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.database.FirebaseDatabase
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.squareup.moshi.Moshi
import componentmanager.RetainedComponentEntryPoint
import componentmanager.ServiceComponentEntryPoint
import contextmodule.ApplicationContextHolder
import data.document.ocr.DocumentOcrRepository
import entrypoints.ContextEntryPoint
import generated.ComponentMarker
import kotlinx.coroutines.CoroutineScope
import net.zendezo.CalvitraService
import net.zendezo.DelightedInterceptor
import net.zendezo.DocumentOcrService
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import providers.SwitchingProviders
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import java.util.concurrent.TimeUnit
import javax.inject.Provider

/**
 * Singleton dependency graph; each provider is looked up by its binding id.
 */
class AppComponent(
    @JvmField val applicationContextModule: ApplicationContextHolder,
) : ApplicationInjector, ContextEntryPoint, RetainedComponentEntryPoint, ServiceComponentEntryPoint, ComponentMarker,
    dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    /** No module contributes to Hilt's multibound flag, so the fragment context fix stays on. */
    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    /**
     * Points back at this instance. As a property initializer it runs before the init block, so it
     * is set before any provider field is assigned.
     */
    @JvmField val component: AppComponent = this
    /**
     * Only six of these fields carry a concrete type argument; the rest are Provider<*>. Every
     * read in this class casts the result with as, so a null or mismatched value throws at the
     * reading call, not here.
     */
    @JvmField val firebaseAuthProvider: Provider<FirebaseAuth>
    @JvmField val preferenceHelperProvider: Provider<*>
    @JvmField val applicationProvider: Provider<*>
    @JvmField val moshiProvider: Provider<*>
    @JvmField val httpLoggingInterceptorProvider: Provider<*>
    @JvmField val calvitraRetrofitProvider: Provider<*>
    @JvmField val calvitraApiProvider: Provider<CalvitraApiService>
    @JvmField val afcRetrofitProvider: Provider<*>
    @JvmField val calvitraAfcApiProvider: Provider<*>
    @JvmField val firebaseDatabaseProvider: Provider<FirebaseDatabase>
    @JvmField val firestoreProvider: Provider<*>
    @JvmField val serviceRetrofitProvider: Provider<*>
    @JvmField val calvitraServiceProvider: Provider<CalvitraService>
    @JvmField val coroutineScopeProvider: Provider<CoroutineScope>
    @JvmField val okHttpClientProvider: Provider<*>
    @JvmField val downloadServiceProvider: Provider<*>
    @JvmField val currentApplicationInfoProvider: Provider<*>
    @JvmField val pinCodeStateHandlerProvider: Provider<*>
    @JvmField val firebaseAnalyticsProvider: Provider<*>
    @JvmField val sessionStoreProvider: Provider<*>
    @JvmField val firebaseAppProvider: Provider<*>
    @JvmField val messagingProvider: Provider<*>
    @JvmField val postHogTrackerProvider: Provider<*>
    @JvmField val storageProvider: Provider<*>
    @JvmField val applSharedPrefsProvider: Provider<*>
    @JvmField val documentOcrServiceProvider: Provider<*>
    @JvmField val alternateRetrofitProvider: Provider<*>
    @JvmField val alternateCalvitraApiProvider: Provider<*>
    @JvmField val stepStateProvider: Provider<StepState>
    @JvmField val crashlyticsProvider: Provider<*>

    /**
     * Ids run from 0 to 29 and each is used exactly once. The assignment order does not follow id
     * order: 4 is created before 3, and 15 before 14. No get() is called here, so no binding is
     * resolved while this is still being constructed.
     */
    init {
        // The cast to a typed Provider is unchecked because of erasure, so an id bound to the
        // wrong type only fails later, at a get() site.
        firebaseAuthProvider = SwitchingProviders.create(this, 1) as Provider<FirebaseAuth>
        preferenceHelperProvider = SwitchingProviders.create(this, 2)
        applicationProvider = SwitchingProviders.create(this, 0)
        moshiProvider = SwitchingProviders.create(this, 5)
        httpLoggingInterceptorProvider = SwitchingProviders.create(this, 6)
        calvitraRetrofitProvider = SwitchingProviders.create(this, 4)
        calvitraApiProvider = SwitchingProviders.create(this, 3) as Provider<CalvitraApiService>
        afcRetrofitProvider = SwitchingProviders.create(this, 8)
        calvitraAfcApiProvider = SwitchingProviders.create(this, 7)
        firebaseDatabaseProvider = SwitchingProviders.create(this, 9) as Provider<FirebaseDatabase>
        firestoreProvider = SwitchingProviders.create(this, 10)
        serviceRetrofitProvider = SwitchingProviders.create(this, 12)
        calvitraServiceProvider = SwitchingProviders.create(this, 11) as Provider<CalvitraService>
        coroutineScopeProvider = SwitchingProviders.create(this, 13) as Provider<CoroutineScope>
        okHttpClientProvider = SwitchingProviders.create(this, 15)
        downloadServiceProvider = SwitchingProviders.create(this, 14)
        currentApplicationInfoProvider = SwitchingProviders.create(this, 17)
        pinCodeStateHandlerProvider = SwitchingProviders.create(this, 18)
        firebaseAnalyticsProvider = SwitchingProviders.create(this, 19)
        sessionStoreProvider = SwitchingProviders.create(this, 16)
        firebaseAppProvider = SwitchingProviders.create(this, 20)
        messagingProvider = SwitchingProviders.create(this, 21)
        postHogTrackerProvider = SwitchingProviders.create(this, 22)
        storageProvider = SwitchingProviders.create(this, 23)
        applSharedPrefsProvider = SwitchingProviders.create(this, 24)
        documentOcrServiceProvider = SwitchingProviders.create(this, 25)
        alternateRetrofitProvider = SwitchingProviders.create(this, 27)
        alternateCalvitraApiProvider = SwitchingProviders.create(this, 26)
        stepStateProvider = SwitchingProviders.create(this, 28) as Provider<StepState>
        crashlyticsProvider = SwitchingProviders.create(this, 29)
    }

    /**
     * Each call returns a new builder. service() ignores the Service it is given and returns the
     * same builder, so build() produces a ServiceComponent that depends only on this AppComponent.
     */
    override fun serviceComponentBuilder(): dagger.hilt.android.internal.builders.ServiceComponentBuilder =
        object : dagger.hilt.android.internal.builders.ServiceComponentBuilder {
            override fun service(service: android.app.Service) = this
            override fun build() = ServiceComponent(this@AppComponent)
        }

    /**
     * Fills four fields on the application. remoteConfig is binding 0 cast to ConfigHolder; the
     * other three are built fresh on this call.
     */
    override fun inject(application: com.calvitra.android.CalvitraApplication) {
        application.remoteConfig = applicationProvider.get() as app.config5.ConfigHolder
        application.ticketsRepository = createTicketsRepository()
        application.sessionStore = createAppRepository()
        // The user-info repository wraps a UserDataRepository made directly from the database
        // binding and a new auth handler, not from any create* method.
        application.userInfoRepository = app.userinfo.UserInfoRepository(
            app.userdata.UserDataRepository(firebaseDatabaseProvider.get() as FirebaseDatabase, createFirebaseAuthSession())
        )
    }

    /**
     * Builds a new wrapper on each call, pairing a fresh auth handler with the database binding
     * (id 9). createAppRepository and createSyncManager both build on it.
     */
    fun createDatabaseWrapper(): DatabaseWrapper {
        return DatabaseWrapper(
            createFirebaseAuthSession(),
            firebaseDatabaseProvider.get() as FirebaseDatabase
        )
    }

    /**
     * Wraps a new data-sync ApplicationRepository together with the CalvitraService binding (id
     * 11). createAuthRepository alone reaches this method twice: once directly, and once through
     * createCardOrderRepository and then createCardRepository.
     */
    fun createDocumentSyncService(): VisaApplicationRepository {
        val applicationRepository = app.data.sync.ApplicationRepository(
            createFirebaseAuthSession(),
            firebaseDatabaseProvider.get() as FirebaseDatabase
        )
        return VisaApplicationRepository(
            applicationRepository,
            calvitraServiceProvider.get() as CalvitraService
        )
    }

    /**
     * Binding 18 is read through pinCodeStateHandlerProvider but cast to EtaInfoManager. Any
     * change to that binding must keep it an EtaInfoManager, or this and createCardOrderRepository
     * will throw.
     */
    fun createCardRepository(): RequestFlowFactory {
        return RequestFlowFactory(
            calvitraApiProvider.get() as CalvitraApiService,
            preferenceHelperProvider.get() as PreferenceHelper,
            pinCodeStateHandlerProvider.get() as EtaInfoManager,
            createFirebaseAuthSession(),
            createDocumentSyncService()
        )
    }

    /**
     * Takes both createAuthRepository and createAppRepository, whose results share the type
     * CountryRepository but come from different arguments. Only the argument order tells them
     * apart, so swapping the two would still compile. Through createCardRegistration this method
     * builds two more app-side repositories, four CountryRepository instances per call in all.
     */
    fun createSessionRepository(): VisaInfoProvider {
        return VisaInfoProvider(
            createAuthRepository(),
            createAppRepository(),
            applSharedPrefsProvider.get() as PreferencesStore,
            createCardRegistration(),
            createCalvitraApiRepository(),
            preferenceHelperProvider.get() as PreferenceHelper,
            createFirebaseAuthSession()
        )
    }

    /**
     * Made from nine dependencies, including the document-sync and card-order sub-graphs, binding
     * 17 cast to MetaDataHolder and the AFC shipping API (id 7). createAppRepository is the other
     * way a CountryRepository is made in this class.
     */
    fun createAuthRepository(): CountryRepository {
        return CountryRepository(
            preferenceHelperProvider.get() as PreferenceHelper,
            createDocumentSyncService(),
            createCardOrderRepository(),
            currentApplicationInfoProvider.get() as MetaDataHolder,
            createFirebaseAuthSession(),
            calvitraAfcApiProvider.get() as AfcShippingApi,
            calvitraApiProvider.get() as CalvitraApiService,
            createCalvitraSessionService(),
            createCalvitraApiRepository()
        )
    }

    /**
     * Every call makes a new TaggedHandler from the Firebase auth binding, the preference binding
     * and the constant 27. Almost every create* method calls this, so each consumer built here
     * gets its own handler instance.
     */
    fun createFirebaseAuthSession(): TaggedHandler = TaggedHandler(
        firebaseAuthProvider.get() as FirebaseAuth,
        preferenceHelperProvider.get() as PreferenceHelper,
        27
    )

    /**
     * Pairs the main API binding (id 3) with a fresh auth handler on each call.
     */
    fun createCalvitraSessionService(): CheckoutRepository {
        return CheckoutRepository(
            calvitraApiProvider.get() as CalvitraApiService,
            createFirebaseAuthSession()
        )
    }

    /**
     * The first argument stacks a second TaggedHandler over a fresh auth handler, the database
     * binding and the constant 28. The fourth argument builds the same data-sync
     * ApplicationRepository that createDocumentSyncService wraps, but separately. Through
     * createSessionRepository, one call also builds four CountryRepository instances.
     */
    fun createSyncManager(): ApplicationRepository = ApplicationRepository(
        TaggedHandler(
            createFirebaseAuthSession(),
            firebaseDatabaseProvider.get() as FirebaseDatabase,
            28
        ),
        createFirestoreStore(),
        createDatabaseWrapper(),
        app.data.sync.ApplicationRepository(
            createFirebaseAuthSession(),
            firebaseDatabaseProvider.get() as FirebaseDatabase
        ),
        preferenceHelperProvider.get() as PreferenceHelper,
        createSessionRepository(),
        createDocumentSyncService(),
    )

    /**
     * Besides the main API, this needs a full RequestFlowFactory from createCardRepository, which
     * brings its own document sync service.
     */
    fun createCardOrderRepository(): CardOrderRepository {
        return CardOrderRepository(
            calvitraApiProvider.get() as CalvitraApiService,
            createCardRepository(),
            pinCodeStateHandlerProvider.get() as EtaInfoManager
        )
    }

    /**
     * Reads the context from the application context module and runs it through
     * ProvisionChecks.checkNotNull. It then passes the context to TypedHolder with the Firestore
     * binding (id 10), preferences, the constant 18 and false.
     */
    fun createFirestoreStore(): TypedHolder {
        val context = applicationContextModule.context
        ProvisionChecks.checkNotNull(context)
        return TypedHolder(
            18,
            context,
            firestoreProvider.get() as FirebaseFirestore,
            preferenceHelperProvider.get() as PreferenceHelper,
            false
        )
    }

    /**
     * Wraps the OkHttp client from binding 15 in a new ClientHolder on each call.
     */
    fun createHttpService(): ClientHolder {
        return ClientHolder(
            okHttpClientProvider.get() as OkHttpClient
        )
    }

    /**
     * Holds only the main API binding; provideTravelInsuranceRepository builds the same object.
     */
    fun createCalvitraApiRepository(): TravelInsuranceRepository {
        return TravelInsuranceRepository(
            calvitraApiProvider.get() as CalvitraApiService
        )
    }

    /**
     * The context is read and checked twice, once for the OCR repository and once for the scanner.
     * createAppRepository is also called twice, so the scanner and its OCR repository hold
     * different CountryRepository instances.
     */
    fun createCardRegistration(): PassportScanner {
        val calvitraApi = calvitraApiProvider.get() as CalvitraApiService
        val preferenceHelper = preferenceHelperProvider.get() as PreferenceHelper
        val appRepository = createAppRepository()
        val authHandler = createFirebaseAuthSession()
        val ocrContext = applicationContextModule.context
        ProvisionChecks.checkNotNull(ocrContext)
        val documentOcrRepository = DocumentOcrRepository(
            ocrContext,
            documentOcrServiceProvider.get() as DocumentOcrService,
            preferenceHelperProvider.get() as PreferenceHelper,
            createAppRepository()
        )
        val context = applicationContextModule.context
        ProvisionChecks.checkNotNull(context)
        return PassportScanner(
            calvitraApi,
            preferenceHelper,
            appRepository,
            authHandler,
            documentOcrRepository,
            context,
            createStorageRepository(),
            createHttpService()
        )
    }

    /**
     * Gets a fresh auth handler; createCardTransferManager and provideApplicationSyncManager both
     * use it.
     */
    fun createSessionHelper(): SessionHelper {
        return SessionHelper(
            createFirebaseAuthSession()
        )
    }

    /**
     * Pairs a fresh auth handler with FirebaseStorage from binding 23. The result also goes into
     * PassportScanner, C1_2 and ApplicationSyncManager.
     */
    fun createStorageRepository(): TaggedHolder {
        return TaggedHolder(
            createFirebaseAuthSession(),
            storageProvider.get() as FirebaseStorage
        )
    }

    /**
     * inject stores this as the application's ticketsRepository. It uses both the main API and the
     * AFC shipping API, binding 7.
     */
    fun createTicketsRepository(): SupportTicketSender {
        return SupportTicketSender(
            createFirebaseAuthSession(),
            calvitraApiProvider.get() as CalvitraApiService,
            calvitraAfcApiProvider.get() as AfcShippingApi
        )
    }

    /**
     * Pulls in createSyncManager and createAppRepository, so one call also builds the whole
     * session-repository sub-graph. provideApplicationSyncManager and provideProfileStateTracker
     * both call this.
     */
    fun createCardTransferManager(): C1_2 {
        return C1_2(
            createFirebaseAuthSession(),
            createAppRepository(),
            createSyncManager(),
            createSessionHelper(),
            createStorageRepository(),
            createDocumentSyncService(),
            firebaseDatabaseProvider.get() as FirebaseDatabase
        )
    }

    /**
     * The app-side CountryRepository, built from a database wrapper, a Firestore store, an auth
     * handler, preferences, the object built on the mapper line, CalvitraService (id 11), the
     * coroutine scope binding (id 13), the checked context and the main API.
     */
    fun createAppRepository(): CountryRepository {
        val databaseWrapper = createDatabaseWrapper()
        val firestoreStore = createFirestoreStore()
        val authHandler = createFirebaseAuthSession()
        val preferenceHelper = preferenceHelperProvider.get() as PreferenceHelper
        ProvisionChecks.checkNotNull(applicationContextModule.context)
        createFirebaseAuthSession()
        createDatabaseWrapper()
        val mapper = com.google.gson.internal.f_2(19)
        val calvitraService = calvitraServiceProvider.get() as CalvitraService
        val coroutineScope = coroutineScopeProvider.get() as CoroutineScope
        val calvitraApi = calvitraApiProvider.get() as CalvitraApiService
        val context = applicationContextModule.context
        ProvisionChecks.checkNotNull(context)
        return CountryRepository(
            databaseWrapper,
            firestoreStore,
            authHandler,
            preferenceHelper,
            mapper,
            calvitraService,
            coroutineScope,
            context,
            calvitraApi
        )
    }

    /**
     * Static factories that take the component explicitly. Each call builds new objects from that
     * component's providers and create* methods and keeps nothing.
     */
    companion object {

        /**
         * Needs the AFC and main API bindings plus a full RequestFlowFactory, so each call also
         * builds a document sync service.
         */
        @JvmStatic
        fun provideAfcShippingRepository(component: AppComponent): AfcShippingRepository {
            return AfcShippingRepository(
                component.createFirebaseAuthSession(),
                component.calvitraAfcApiProvider.get() as AfcShippingApi,
                component.calvitraApiProvider.get() as CalvitraApiService,
                component.createCardRepository()
            )
        }

        /**
         * Takes both CountryRepository kinds: the app-side one second and the auth-side one third.
         */
        @JvmStatic
        fun provideUserSyncCoordinator(component: AppComponent): UserSyncCoordinator {
            return UserSyncCoordinator(
                component.createFirebaseAuthSession(),
                component.createAppRepository(),
                component.createAuthRepository(),
                component.preferenceHelperProvider.get() as PreferenceHelper,
                component.coroutineScopeProvider.get() as CoroutineScope
            )
        }

        /**
         * Each call wraps a freshly built Firestore store.
         */
        @JvmStatic
        fun provideStateRepository(component: AppComponent): StateRepository {
            return StateRepository(component.createFirestoreStore())
        }

        @JvmStatic
        fun provideDelightedApi(component: AppComponent): DelightedApi {
            // The logging interceptor is resolved but not attached to this client.
            component.httpLoggingInterceptorProvider.get() as HttpLoggingInterceptor
            // Each call builds a new client and a new Retrofit instance. The connect timeout is 30
            // seconds; read and write timeouts keep OkHttp's defaults.
            val clientBuilder = OkHttpClient.Builder()
            clientBuilder.addInterceptor(DelightedInterceptor())
            clientBuilder.connectTimeout(30L, TimeUnit.SECONDS)
            // The converter uses a new Moshi with no adapters registered, and asLenient lets it
            // read JSON that strict parsing would reject.
            val retrofit = Retrofit.Builder()
                .baseUrl(app.network.ApiClient.baseUrl("https://api.delighted.com/v1/"))
                .client(clientBuilder.build())
                .addConverterFactory(
                    MoshiConverterFactory.create(Moshi.Builder().build()).asLenient()
                )
                .build()
            return retrofit.create(DelightedApi::class.java)
        }

        @JvmStatic
        fun provideAuthenticatedApiClient(component: AppComponent): AuthenticatedApiClient {
            // Uses the alternate API binding (id 26), not calvitraApiProvider (id 3).
            return AuthenticatedApiClient(
                27,
                component.alternateCalvitraApiProvider.get() as CalvitraApiService,
                component.createFirebaseAuthSession(),
                false
            )
        }

        @JvmStatic
        fun provideTravelInsuranceRepository(component: AppComponent): TravelInsuranceRepository {
            // Built exactly as createCalvitraApiRepository builds it, and each call returns a new
            // instance.
            return TravelInsuranceRepository(
                component.calvitraApiProvider.get() as CalvitraApiService
            )
        }

        /**
         * Takes ten dependencies. Through createCardTransferManager it builds createSyncManager
         * and the session-repository tree under it, and it also builds its own app-side and
         * auth-side CountryRepository.
         */
        @JvmStatic
        fun provideApplicationSyncManager(component: AppComponent): ApplicationSyncManager {
            val context = component.applicationContextModule.context
            ProvisionChecks.checkNotNull(context)
            return ApplicationSyncManager(
                context,
                component.coroutineScopeProvider.get() as CoroutineScope,
                component.createSessionHelper(),
                component.createFirebaseAuthSession(),
                component.createAppRepository(),
                component.createStorageRepository(),
                component.createCardTransferManager(),
                component.createAuthRepository(),
                component.createHttpService(),
                component.calvitraApiProvider.get() as CalvitraApiService
            )
        }

        /**
         * Also reaches the card-transfer sub-graph; PostHog tracking comes from binding 22.
         */
        @JvmStatic
        fun provideProfileStateTracker(component: AppComponent): ProfileStateTracker {
            return ProfileStateTracker(
                component.coroutineScopeProvider.get() as CoroutineScope,
                component.createCardTransferManager(),
                component.createFirebaseAuthSession(),
                component.createAuthRepository(),
                component.calvitraApiProvider.get() as CalvitraApiService,
                component.postHogTrackerProvider.get() as PostHogTracker
            )
        }

        /**
         * The returned helper is built from the main API binding alone.
         */
        @JvmStatic
        fun provideCardOrderHelper(component: AppComponent): CardOrderHelper {
            val calvitraApi = component.calvitraApiProvider.get() as CalvitraApiService
            component.preferenceHelperProvider.get() as PreferenceHelper
            component.createCardOrderRepository()
            component.createAppRepository()
            return CardOrderHelper(calvitraApi)
        }

        /**
         * Unlike createStorageRepository, this TaggedHolder is built from the database binding and
         * the constant 28, with no auth handler.
         */
        @JvmStatic
        fun provideDatabaseHolder(component: AppComponent): TaggedHolder {
            return TaggedHolder(
                component.firebaseDatabaseProvider.get() as FirebaseDatabase,
                28
            )
        }

        /**
         * Uses the app-side CountryRepository from createAppRepository, not the one from
         * createAuthRepository.
         */
        @JvmStatic
        fun provideCountrySyncHandler(component: AppComponent): CountrySyncHandler {
            return CountrySyncHandler(
                component.preferenceHelperProvider.get() as PreferenceHelper,
                component.createAppRepository(),
                component.coroutineScopeProvider.get() as CoroutineScope,
                13
            )
        }

        @JvmStatic
        fun provideVisaDataLoader(component: AppComponent): VisaDataLoader {
            // Takes the alternate API binding, while the repositories built below still use
            // calvitraApiProvider internally.
            val calvitraApi = component.alternateCalvitraApiProvider.get() as CalvitraApiService
            // Both CountryRepository kinds are built here and passed in auth-then-app order, ahead
            // of the checked context.
            val authRepository = component.createAuthRepository()
            val appRepository = component.createAppRepository()
            val authHandler = component.createFirebaseAuthSession()
            val context = component.applicationContextModule.context
            ProvisionChecks.checkNotNull(context)
            return VisaDataLoader(calvitraApi, authRepository, appRepository, context, authHandler, 17)
        }
    }
}
