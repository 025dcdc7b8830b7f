/*
 * Sets up the app process and holds the object graph that supplies injected fields. onCreate runs
 * in a fixed order: it injects fields, sets up Remote Config defaults and fetch, starts Branch,
 * PostHog and crash reporting, and installs a chained uncaught-exception handler. It then
 * initialises SoLoader and native loading, registers the Freshchat restore-id receiver and sets
 * the notification icon. The same instance also serves as the React Native host, and onTerminate
 * unregisters the receiver.
 */
package com.calvitra.android

import android.app.Application
import android.content.BroadcastReceiver
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.facebook.react.ReactApplication
import com.facebook.react.ReactHost
import com.facebook.react.ReactNativeHost
import com.facebook.react.defaults.DefaultReactHost
import com.facebook.soloader.SoLoader
import com.freshchat.consumer.sdk.Freshchat
import com.freshchat.consumer.sdk.FreshchatNotificationConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import app.network.ApiClient
import com.posthog.android.PostHogAndroid
import com.posthog.android.PostHogAndroidConfig
import com.posthog.android.replay.PostHogSessionReplayConfig
import component.AppComponentSupplier
import app.config5.ConfigHolder
import app.core.CountryRepository
import crash.CrashReporter
import dagger.hilt.android.internal.managers.ApplicationComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import app.di3.AppComponent
import app.di3.AppReactNativeHost as CalvitraReactNativeHost
import errors.CrashHandler
import io.branch.referral.Branch
import javax.inject.Inject
import app.imaging.AppBroadcastReceiver
import app.userinfo.UserInfoRepository
import startup.NativeEntryPoint
import app.continuations.SupportTicketSender
import org.greenrobot.eventbus.EventBus
import timber.log.Timber

class CalvitraApplication : Application(), ReactApplication, GeneratedComponentManager<Any> {
    /**
     * Built from this Application; generatedComponent and initInjection both read the component
     * through this manager.
     */
    private val component: ApplicationComponentManager = ApplicationComponentManager(AppComponentSupplier(this))
    override fun generatedComponent(): Any {
        return component.generatedComponent()
    }

    private val restoreIdReceiver: BroadcastReceiver = AppBroadcastReceiver(this, 7)
    private val reactNativeHost: ReactNativeHost = CalvitraReactNativeHost(this)

    /**
     * Guards initInjection so inject(this) runs at most once, even if initInjection is called
     * again.
     */
    private var initialized = false

    override fun getReactHost(): ReactHost {
        return DefaultReactHost.getDefaultReactHost(applicationContext, reactNativeHost)
    }

    override fun getReactNativeHost(): ReactNativeHost {
        return reactNativeHost
    }

    @Inject
    lateinit var remoteConfig: ConfigHolder

    @Inject
    lateinit var ticketsRepository: SupportTicketSender

    @Inject
    lateinit var sessionStore: CountryRepository

    @Inject
    lateinit var userInfoRepository: UserInfoRepository

    private fun initInjection() {
        if (!initialized) {
            initialized = true;
            (component.generatedComponent() as AppComponent).inject(this);
        }
        // The platform's Application.onCreate runs only after the lateinit fields are filled.
        super.onCreate();
    }

    override fun onCreate() {
        initInjection()
        Timber.plant(Timber.DebugTree())
        // Reading remoteConfig before initInjection would throw, because lateinit fields are unset
        // until inject runs.
        val firebaseRemoteConfig = remoteConfig.firebaseRemoteConfig
        // Fetches made within 3600 seconds (one hour) of the last successful fetch are served from
        // the cache.
        firebaseRemoteConfig.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600L).build()
        )
        // These values apply until fetched ones are activated: force update is off and the version
        // code is 0.
        firebaseRemoteConfig.setDefaultsAsync(
            mapOf(
                "android_force_update" to false,
                "android_force_update_version_code" to 0
            )
        )
        // The returned task is not awaited, so fetched values become active only after it
        // completes.
        firebaseRemoteConfig.fetchAndActivate()
        initBranchSdk()
        initPostHog()
        CrashReporter.getInstance().start()
        // The new handler is given the previously installed default handler
        val defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
        // Installed after CrashReporter starts, so this handler sits on top of whatever default
        // was in place at that point.
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler(defaultUncaughtExceptionHandler, 1))
        // Runs before NativeEntryPoint.load in this sequence.
        SoLoader.init( /* context = */this,  /* native exopackage */false);
        NativeEntryPoint.load()
        // Receives only local broadcasts with the Freshchat UserRestoreIdGenerated action sent
        // inside this process.
        LocalBroadcastManager.getInstance(applicationContext).registerReceiver(
            restoreIdReceiver,
            IntentFilter("com.freshchat.consumer.sdk.UserRestoreIdGenerated")
        )
        Freshchat.getInstance(applicationContext)
            .setNotificationConfig(FreshchatNotificationConfig().setSmallIcon(R.drawable.ic_notification_icon_light))
    }

    override fun onTerminate() {
        super.onTerminate()
        // Pairs with the registration in onCreate on the same receiver instance.
        LocalBroadcastManager.getInstance(applicationContext).unregisterReceiver(restoreIdReceiver)
    }

    private fun initPostHog() {
        // Replay masks text inputs and images, captures logcat, does not use screenshots and
        // debounces captures by 500 ms.
        val replayConfig = PostHogSessionReplayConfig().apply {
            maskAllTextInputs = true
            maskAllImages = true
            captureLogcat = true
            screenshot = false
            debouncerDelayMs = 500L
        }
        // The URL is the host; the project key comes from a setting, as the code names none.
        val reOptions = PostHogAndroidConfig(System.getProperty("calvitra.posthog.key").orEmpty(), ApiClient.baseUrl("https://app.posthog.com")).apply {
            captureApplicationLifecycleEvents = true
            captureDeepLinks = true
            captureScreenViews = true
            sessionReplayConfig = replayConfig
        }

        PostHogAndroid.setup(this, reOptions)
    }

    /**
     * The getter returns EventBus.getDefault() on each access, which is the same default bus
     * RNHelper posts to.
     */
    companion object {
        /** The app-wide event bus. */
        val bus: EventBus get() = EventBus.getDefault()
    }

    private fun initBranchSdk() {
        // Creates the Branch singleton for this Application before logging is switched on.
        Branch.getAutoInstance(this)
        Branch.enableLogging()
    }
}
