/*
 * Builds one dependency per get call, choosing what to build by the providerIndex fixed at
 * construction, and returns it untyped as a Provider<Any>. Each branch takes its inputs from
 * AppComponent's providers and create methods and casts them. If a provider yields another type,
 * that branch throws ClassCastException only when it runs. The HTTP branches 7, 12 and 25 follow
 * one order: set up a B_2 through a and c, then on g_2(16) set a base URL with k, assign a C_2
 * wrapping the builder, append a converter to c and call l(). Indices 1, 19 and 23 return Firebase
 * singletons, and any index outside 0 to 29 throws AssertionError carrying the index.
 */
package app.di3

import app.afc.AfcShippingApi
import app.afc.AfcClient
import app.chatsdk.BundleDownloader
import app.chatsdk.EtaInfoManager
import app.checkout.models.SettingsStore
import app.config5.ConfigHolder
import app.di2.DataModule
import app.network.ApiService
import app.network.ApiClient
import app.review.ReviewPromptManager
import app.ui6.UiUtils
import app.userdata.UserDataRepository
import app.visa.flow.PreferencesStore
import app.visa.flow.StepState
import app.navigation3.DocFileRepository
import analytics.AnalyticsTracker
import analytics.AnalyticsTracker2
import analytics.MetaDataHolder
import analytics.UserAnalytics
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage
import net.zendezo.AppIdInterceptor
import net.zendezo.AppService
import net.zendezo.DocumentOcrService
import net.zendezo.FirebaseUserIdTokenInterceptor
import Ce.K_2
import Fl.*
import J3.*
import cn.*
import fn.*
import jc.*
import ql.*
import Ce.N_2
import Dk.v_2
import Fk.F_2
import Fk.H_2
import Fl.b_2
import J3.g_2
import ql.B_2
import ql.C_2
import java.util.concurrent.TimeUnit
import javax.inject.Provider

class ServiceFactory(
    private val component: AppComponent,
    private val providerIndex: Int
) : Provider<Any> {
    /**
     * Nothing is cached in this class: each call runs the chosen branch again and reads every
     * component provider it uses again.
     */
    override fun get(): Any = when (providerIndex) {
        0 -> {
            val profileStateProvider = component.createFirebaseAuthSession()
            // Despite its name, firebaseAuth holds the FirebaseRemoteConfig singleton, which
            // ConfigHolder receives together with the session from createFirebaseAuthSession.
            val firebaseAuth = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance()
            ConfigHolder(firebaseAuth, profileStateProvider)
        }

        1 -> FirebaseAuth.getInstance()
        2 -> SettingsStore(UiUtils.requireNonNullProvides(component.applicationContextModule.context))
        // Calls b with ApiService on the retrofit() of the ApiClient from
        // calvitraRetrofitProvider; index 26 does the same with alternateRetrofitProvider.
        3 -> (component.calvitraRetrofitProvider.get() as ApiClient).retrofit()
            .b(ApiService::class.java)

        // moshiProvider's value is cast to FirebaseUserIdTokenInterceptor, so that provider must
        // yield one, such as the one index 5 builds; index 27 makes the same call with true as the
        // last argument.
        4 -> ApiClient(
            component.moshiProvider.get() as FirebaseUserIdTokenInterceptor,
            component.httpLoggingInterceptorProvider.get() as b_2,
            DataModule.createAdapterFactory(), false
        )

        5 -> FirebaseUserIdTokenInterceptor(component.firebaseAuthProvider.get() as FirebaseAuth)
        6 -> b_2().apply {
            b = 4
        }

        // Only the moshi of the AfcClient is used, for the converter; the builder gets 60 seconds
        // via c and no interceptor via a, unlike indices 12 and 25, which pass 30.
        7 -> {
            val afcClient = component.afcRetrofitProvider.get() as AfcClient
            val clientBuilder = B_2().apply {
                c(60L, TimeUnit.SECONDS)
            }
            // The cast of c to ArrayList<Any?> throws ClassCastException if c holds another list
            // type; the same cast appears in indices 12 and 25.
            g_2(16).apply {
                k(ApiClient.baseUrl("https://api.service.example/api/"))
                a = C_2(clientBuilder)
                (c as ArrayList<Any?>).add(fn.a_2.d(afcClient.moshi).c())
            }.l().b(AfcShippingApi::class.java)
        }

        8 -> AfcClient(
            component.httpLoggingInterceptorProvider.get() as b_2,
            DataModule.createAdapterFactory()
        )

        9 -> jc.f_2.a()
        10 -> DataModule.getFirestore()
        // Unlike indices 3 and 26, the value from serviceRetrofitProvider is used directly as a
        // cn.Q_2 rather than through ApiClient.retrofit().
        11 -> (component.serviceRetrofitProvider.get() as cn.Q_2).b(AppService::class.java)
        12 -> {
            // The logging interceptor is resolved but not attached to this client.
            component.httpLoggingInterceptorProvider.get() as b_2
            // The token interceptor goes onto the builder via a. This branch returns the result of
            // l() without calling b, so callers get that object rather than a service interface.
            val tokenInterceptor = component.moshiProvider.get() as FirebaseUserIdTokenInterceptor
            val moshi = DataModule.createAdapterFactory()
            val clientBuilder = B_2().apply {
                a(tokenInterceptor)
                c(30L, TimeUnit.SECONDS)
            }
            g_2(16).apply {
                k(ApiClient.baseUrl("https://functions.service.example/"))
                a = C_2(clientBuilder)
                (c as ArrayList<Any?>).add(fn.a_2.d(moshi).c())
            }.l()
        }

        13 -> H_2.c(Hd.d_2.f0(H_2.f(), Fk.Q_2.a))

        14 -> BundleDownloader(
            context = UiUtils.requireNonNullProvides(component.applicationContextModule.context),
            scope = component.coroutineScopeProvider.get() as F_2,
            client = component.createHttpService(),
            storage = component.applicationProvider.get() as ConfigHolder,
            repository = component.preferenceHelperProvider.get() as SettingsStore
        )

        15 -> {
            // The logging interceptor is resolved but not attached to this client.
            component.httpLoggingInterceptorProvider.get() as b_2
            C_2(B_2())
        }

        16 -> AnalyticsTracker2(
            component.coroutineScopeProvider.get() as F_2,
            component.preferenceHelperProvider.get() as SettingsStore,
            component.currentApplicationInfoProvider.get() as MetaDataHolder,
            component.createFirebaseAuthSession(),
            component.createAuthRepository(),
            component.createAppRepository(),
            component.firebaseAnalyticsProvider.get() as FirebaseAnalytics
        )

        17 -> MetaDataHolder(
            component.preferenceHelperProvider.get() as SettingsStore,
            component.coroutineScopeProvider.get() as F_2
        )

        18 -> EtaInfoManager(
            scope = component.coroutineScopeProvider.get() as F_2,
            settings = component.preferenceHelperProvider.get() as SettingsStore,
            repository = component.createAppRepository(),
            api = component.calvitraApiProvider.get() as ApiService
        )

        19 -> FirebaseAnalytics.getInstance(UiUtils.requireNonNullProvides(component.applicationContextModule.context))
        // UserDataRepository is built inline, so each call makes a new one from
        // firebaseDatabaseProvider's jc.f_2 and createFirebaseAuthSession().
        20 -> ReviewPromptManager(
            reviewRepository = UserDataRepository(
                component.firebaseDatabaseProvider.get() as jc.f_2,
                component.createFirebaseAuthSession()
            ),
            userRepository = component.currentApplicationInfoProvider.get() as MetaDataHolder
        )

        21 -> {
            // The same context feeds AnalyticsTracker and AppEventsLogger.newLogger, so every call
            // also creates a new logger.
            val context = UiUtils.requireNonNullProvides(component.applicationContextModule.context)
            AnalyticsTracker(
                context = context,
                scope = component.coroutineScopeProvider.get() as F_2,
                settingsStore = component.preferenceHelperProvider.get() as SettingsStore,
                metaDataHolder = component.currentApplicationInfoProvider.get() as MetaDataHolder,
                languageSelection = component.createAppRepository(),
                taggedHandler = component.createFirebaseAuthSession(),
                firebaseAnalytics = component.firebaseAnalyticsProvider.get() as FirebaseAnalytics,
                logger = AppEventsLogger.newLogger(context)
            )
        }

        // Here languageSelection receives createAuthRepository and sessionPreferences receives
        // createAppRepository, whereas index 21 passes createAppRepository as languageSelection.
        22 -> UserAnalytics(
            scope = component.coroutineScopeProvider.get() as F_2,
            settingsStore = component.preferenceHelperProvider.get() as SettingsStore,
            metaDataHolder = component.currentApplicationInfoProvider.get() as MetaDataHolder,
            taggedHandler = component.createFirebaseAuthSession(),
            languageSelection = component.createAuthRepository(),
            sessionPreferences = component.createAppRepository(),
            firebaseAnalytics = component.firebaseAnalyticsProvider.get() as FirebaseAnalytics
        )

        23 -> FirebaseStorage.getInstance()
        24 -> PreferencesStore(UiUtils.requireNonNullProvides(component.applicationContextModule.context))
        25 -> {
            component.httpLoggingInterceptorProvider.get() as b_2
            val configHolder = component.applicationProvider.get() as ConfigHolder
            val clientBuilder = B_2().apply {
                // AppIdInterceptor.INSTANCE is the only interceptor added here; the Firebase token
                // interceptor used by index 12 is not attached.
                a(AppIdInterceptor.INSTANCE)
                c(30L, TimeUnit.SECONDS)
            }
            // The base URL is read from ConfigHolder's remote source on every call. When v_2.v0
            // returns false for that value, it is passed to k unchanged. Otherwise the fixed
            // fallback, after ApiClient.baseUrl, is used.
            val hypervergeBaseUrl = configHolder.source.getString("hyperverge_base_url")
            g_2(16).apply {
                k(
                    if (!v_2.v0(hypervergeBaseUrl)) hypervergeBaseUrl
                    else ApiClient.baseUrl("https://sgp.idv.hyperverge.co/v1/")
                )
                // The converter comes from K_2(0).build() rather than
                // DataModule.createAdapterFactory(), and c() is not called on the result of d,
                // unlike indices 7 and 12.
                a = C_2(clientBuilder)
                (c as ArrayList<Any?>).add(fn.a_2.d(K_2(0).build()))
            }.l().b(DocumentOcrService::class.java)
        }

        26 -> (component.alternateRetrofitProvider.get() as ApiClient).retrofit()
            .b(ApiService::class.java)

        27 -> ApiClient(
            component.moshiProvider.get() as FirebaseUserIdTokenInterceptor,
            component.httpLoggingInterceptorProvider.get() as b_2,
            DataModule.createAdapterFactory(), true
        )

        28 -> StepState()
        29 -> DocFileRepository(UiUtils.requireNonNullProvides(component.applicationContextModule.context))
        else -> throw AssertionError(providerIndex)
    }
}
