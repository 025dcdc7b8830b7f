package app.di3

import analytics.AnalyticsTracker
import analytics.MetaDataHolder
import analytics.UserAnalytics
import app.afc.AfcShippingApi
import app.checkout.models.SettingsStore
import app.config5.ConfigHolder
import app.navigation3.DocFileRepository
import app.review.ReviewPromptManager
import app.chatsdk.EtaInfoManager
import app.visa.flow.PreferencesStore
import javax.inject.Provider

/**
 * The application component's bindings under the names that SwitchingProvider and the injectors
 * use: the same ServiceFactory ids and factory methods that AppComponent wires.
 */
val AppComponent.contextHolder get() = applicationContextModule

fun AppComponent.userPref() = createFirebaseAuthSession()
fun AppComponent.countryRepository() = createAppRepository()
fun AppComponent.countryInfoRepository() = createAuthRepository()
fun AppComponent.documentSyncService() = createDocumentSyncService()
fun AppComponent.requestFlow() = createCardRepository()
fun AppComponent.deltaCRepository() = createCardTransferManager()
fun AppComponent.applicationRepository() = createSyncManager()
fun AppComponent.checkoutRepository() = createCalvitraSessionService()
fun AppComponent.visaInfoProvider() = createSessionRepository()
fun AppComponent.countryStatesSource() = createFirestoreStore()
fun AppComponent.passportScanner() = createCardRegistration()
fun AppComponent.supportTicketSender() = createTicketsRepository()
fun AppComponent.clientHolder() = createHttpService()
fun AppComponent.insuranceRepository() = createCalvitraApiRepository()
fun AppComponent.documentHolder() = storage.DocumentStorage(storageProvider.get() as com.google.firebase.storage.FirebaseStorage)

@Suppress("UNCHECKED_CAST")
private fun <T> Provider<*>.typed() = this as Provider<T>

val AppComponent.remoteConfigProvider: Provider<ConfigHolder> get() = applicationProvider.typed()
val AppComponent.calvitraPreferenceProvider: Provider<SettingsStore> get() = preferenceHelperProvider.typed()
val AppComponent.afcShippingApiProvider: Provider<AfcShippingApi> get() = calvitraAfcApiProvider.typed()
val AppComponent.metaDataHolderProvider: Provider<MetaDataHolder> get() = currentApplicationInfoProvider.typed()
val AppComponent.etaInfoManagerProvider: Provider<EtaInfoManager> get() = pinCodeStateHandlerProvider.typed()
val AppComponent.reviewPromptManagerProvider: Provider<ReviewPromptManager> get() = firebaseAppProvider.typed()
val AppComponent.trackerProvider: Provider<AnalyticsTracker> get() = messagingProvider.typed()
val AppComponent.userAnalyticsProvider: Provider<UserAnalytics> get() = postHogTrackerProvider.typed()
val AppComponent.analyticsTracker2Provider: Provider<analytics.AnalyticsTracker2> get() = sessionStoreProvider.typed()
val AppComponent.preferenceStoreProvider: Provider<PreferencesStore> get() = applSharedPrefsProvider.typed()
val AppComponent.docFileRepositoryProvider: Provider<DocFileRepository> get() = crashlyticsProvider.typed()

fun AppComponent.Companion.afcShippingRepository(component: AppComponent) = provideAfcShippingRepository(component)
fun AppComponent.Companion.countryStatesRepository(component: AppComponent) = provideStateRepository(component)
fun AppComponent.Companion.ratingRepository(component: AppComponent) = provideDelightedApi(component)
fun AppComponent.Companion.travelRepository(component: AppComponent) = provideTravelInsuranceRepository(component)
fun AppComponent.Companion.forexRepository(component: AppComponent) =
    repositories.ForexRepository(component.calvitraApiProvider.get(), component.createFirebaseAuthSession())
fun AppComponent.Companion.forexHostRepository(component: AppComponent) = forexRepository(component)
/** The user's account calls (referral invite and such), merged into MessagingWrapper over the API. */
fun AppComponent.Companion.userRepository(component: AppComponent) = app.support.MessagingWrapper(component.calvitraApiProvider.get() as Any?)
fun AppComponent.Companion.channelHolder(component: AppComponent) =
    branch.BranchRepository(component.documentSyncService(), component.calvitraPreferenceProvider.get())

/** The activity-scoped stopwatch binding (SwitchingProvider kind 0, id 1). */
@Suppress("UNCHECKED_CAST")
val ActivityComponent.elapsedTimerProvider: Provider<app.checkout.models.ElapsedTimer>
    get() = objectProvider as Provider<app.checkout.models.ElapsedTimer>

/** The country list and detail calls over the API (chatsdk CountryRepository). */
fun AppComponent.faqRepository() =
    app.chatsdk.CountryRepository(calvitraApiProvider.get(), createCardRepository(), calvitraPreferenceProvider.get())
val AppComponent.creditsApiProvider: Provider<app.network.CalvitraApiService> get() = calvitraApiProvider
fun AppComponent.Companion.visaReadHolder(component: AppComponent) = provideTravelInsuranceRepository(component)
fun AppComponent.Companion.paymentClient(component: AppComponent) = component.trackerProvider.get()
fun AppComponent.multiPurposeHandler() = app.services.OcrClient(createFirebaseAuthSession())
fun AppComponent.Companion.calvitraBlackManager(component: AppComponent) =
    config.ConfigRepository(component.firebaseDatabaseProvider.get())
fun AppComponent.Companion.quameriaRepository(component: AppComponent) =
    appointments.AppointmentRepository(component.calvitraApiProvider.get(), component.countryRepository())
