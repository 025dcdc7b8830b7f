/*
 * Hosts the main navigation graph and receives Razorpay payment results and React Native back
 * presses for the whole app. onCreate picks the start screen from the Firebase sign-in state and
 * passes a referrer id to the intro screen. It then mounts a compose overlay, makes sure the
 * notification channel exists, starts a background bundle download and begins review-prompt
 * tracking. EventBus registration lasts from onStart to onStop, so home-button events reach only a
 * started activity. A Branch session is initialised on each start and re-initialised when a new
 * intent asks for it. Other screens restart navigation on the home graph through the two switch
 * methods and can react to payment success through onPaymentCallback.
 */
package com.calvitra.android.ui.main

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import com.calvitra.android.R
import com.calvitra.android.ui.theme.CalvitraTheme
import com.calvitra.android.notification.NotificationService
import com.facebook.react.modules.core.DefaultHardwareBackBtnHandler
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import app.checkout.models.showToast as shortToast
import coroutines.ApplicationScope
import dagger.hilt.android.AndroidEntryPoint
import events.HomeButtonClickEvent
import events.PaymentSuccess
import io.branch.referral.Branch
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import app.log2.ErrorLogger as Logger
import app.main.ReferralCallback
import app.main.AppUpdateContent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.chatsdk.BundleDownloader as ReactNativeBundleManager
import app.review.ReviewPromptManager
import app.actions.ActionFunction
import app.config5.ConfigHolder
import app.review.ReviewPromptTrigger as ReviewPromptSource
import analytics.AnalyticsTracker as Tracker
import util.ActivityUtils

@AndroidEntryPoint
class MainActivity :
    Hilt_MainActivity(),
    PaymentResultWithDataListener,
    DefaultHardwareBackBtnHandler {
    @Inject lateinit var firebaseAuth: FirebaseAuth

    val viewModel: MainViewModel by viewModels()

    @Inject lateinit var tracker: Tracker

    @Inject lateinit var reactNativeBundleManager: ReactNativeBundleManager

    /**
     * Written to the instance state under "is_lorrira_visible". When that saved value is true,
     * onCreate discards the restored state instead of handing it to the framework.
     */
    var isLorriraVisible: Boolean = false

    @Inject lateinit var reviewPromptManager: ReviewPromptManager

    @Inject lateinit var remoteConfig: ConfigHolder

    /** Opens the app's store page, as the forced update dialog asks. */
    fun onAppUpdateClick() = ActionFunction(11, this)()

    private val branchSessionCallback = ReferralCallback

    /**
     * React Native calls this when its JavaScript side does not consume a back press. Routing it
     * through the dispatcher lets registered back callbacks run before the default activity
     * behaviour.
     */
    override fun invokeDefaultOnBackPressed() {
        onBackPressedDispatcher.onBackPressed()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("is_lorrira_visible", isLorriraVisible)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Set before super.onCreate, so the views inflated below already use the non-night
        // resources.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        // When the saved state marks lorrira as visible, null is passed up so fragments and
        // navigation start fresh instead of being restored. The original bundle is still checked
        // below.
        super.onCreate(savedInstanceState.let { if (it?.getBoolean("is_lorrira_visible", false) == true) null else it })
        installSplashScreen()

        // Only a launch with no saved state runs the cold-start hook. A bundle that was withheld
        // from super above for the lorrira flag is still non-null here, so it does not count as a
        // cold start.
        if (savedInstanceState == null) {
            ApplicationScope.scope.launch { ApplicationScope.onColdStart() }
        }
        enableEdgeToEdge()
        setContentView(R.layout.activity_main)
        val navController = ActivityUtils.navController(this)
        val navInflater = navController.navInflater
        val navGraph = navInflater.inflate(R.navigation.nav_graph_main)
        val currentUser = firebaseAuth.currentUser
        // Signed-in, non-anonymous users start at home with no arguments. Signed-out or anonymous
        // users start at intro with a referrer_id argument.
        val args =
            if (currentUser != null && !currentUser.isAnonymous) {
                navGraph.setStartDestination(R.id.homeFragment)
                null
            } else {
                navGraph.setStartDestination(R.id.introFragment)
                // The referrer is the last path segment of the launch URI; for example, a path
                // ending in /r/ABC gives "ABC". With no URI the value is null and the stored
                // referrer is used instead.
                val referrerId = intent.dataString?.split("/")?.lastOrNull()
                bundleOf(
                    "referrer_id" to
                        (
                            referrerId ?: run {
                                // Blocks until the first value of the stored referrer flow
                                // arrives, and gives null if that flow completes without emitting.
                                runBlocking { viewModel.calvitraPreference.referrer.firstOrNull() }
                            }
                        ),
                )
            }
        navController.setGraph(navGraph, args)
        intent?.let { handleDynamicLink(it) }
        // The overlay view in the activity layout renders AppUpdateContent, which receives the
        // activity itself.
        findViewById<ComposeView>(R.id.lorrira_composable).apply {
            setContent {
                CalvitraTheme {
                    AppUpdateContent(this@MainActivity)
                }
            }
        }
        // Notification channels exist only from API 26 onward. The lookup means the channel is
        // created only when none with that id is registered yet, using a label from resources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (notificationManager.getNotificationChannel(NotificationService.CHANNEL_ID) == null) {
                val channelLabel = getString(R.string.notification_channel_label)
                notificationManager.createNotificationChannel(
                    NotificationChannel(
                        NotificationService.CHANNEL_ID,
                        channelLabel,
                        NotificationService.CHANNEL_IMPORTANCE,
                    ),
                )
            }
        }
        // The download is launched in the bundle manager's own scope on the IO dispatcher, not in
        // an activity lifecycle scope, so its lifetime follows that scope.
        reactNativeBundleManager.scope.launch(Dispatchers.IO) {
            reactNativeBundleManager.downloadBundles()
        }
        reviewPromptManager.startTracking(this, ReviewPromptSource.VIEW_VISA_SECONDARY)
    }

    /**
     * Delivered on the main thread. It finishes this instance and starts a new one with the
     * current intent, which onNewIntent may already have replaced.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHomeButtonClickEvent(event: HomeButtonClickEvent) {
        finish()
        startActivity(intent)
    }

    /**
     * setIntent stores the new intent, so later reads such as the Branch init in onStart and the
     * restart on a home-button event see it.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        handleDynamicLink(intent)
        setIntent(intent)

        // Force a reinit of the Branch session
        if (intent.hasExtra("branch_force_new_session") &&
            intent.getBooleanExtra("branch_force_new_session", false)
        ) {
            Branch
                .sessionBuilder(this)
                .withCallback(branchSessionCallback)
                .reInit()
        }
    }

    /**
     * Codes 0 and 2 only show a toast. Any other code is logged with the user id, raw response and
     * payment data, and the user sees no message.
     */
    override fun onPaymentError(errorCode: Int, response: String?, data: PaymentData?) {
        when (errorCode) {
            0 -> {
                shortToast(1, "Payment cancelled")
            }
            2 -> {
                shortToast(1, "Network error, please try again")
            }
            else -> {
                Logger.error(
                    Exception(response),
                    "Razorpay OnPaymentError userId: " +
                        "$errorCode ${viewModel.preferencesStore.getUserId()} $response $data",
                )
            }
        }
    }

    /**
     * The optional callback runs before PaymentSuccess is posted, so the screen that set it reacts
     * before any EventBus subscribers do.
     */
    override fun onPaymentSuccess(response: String?, data: PaymentData?) {
        shortToast(1, "Payment success")
        onPaymentCallback?.invoke()
        EventBus.getDefault().post(PaymentSuccess)
    }

    override fun onStart() {
        super.onStart()
        // Paired with the unregister in onStop, so registration matches the started state and a
        // second register for the same started instance cannot happen.
        EventBus.getDefault().register(this)

        // Starts the Branch session on every start, passing the current intent's URI so link data
        // can reach the referral callback.
        Branch
            .sessionBuilder(this)
            .withCallback(branchSessionCallback)
            .withData(intent?.data)
            .init()
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Set by whichever screen starts a checkout. It is not cleared after use, so it fires again on
     * a later success until it is replaced or set to null.
     */
    var onPaymentCallback: (() -> Unit)? = null

    /** Restarts navigation on the AFC / appointment post-checkout screen of the application in [applicationJson]. */
    fun switchToAfcQuameriaNavGraph(applicationJson: String, hasPendingQuameria: Boolean) {
        // getString throws a JSONException when the text is not valid JSON or has no applicationId
        // key.
        val applicationId = org.json.JSONObject(applicationJson).getString("applicationId")
        switchToHomeGraph(R.id.otpFragment, bundleOf("visa_application_id" to applicationId, "is_from_app" to true, "has_pending_quameria" to hasPendingQuameria))
    }

    /** Restarts navigation on the status page of the visa tracker, for the signed-in traveler's application. */
    fun switchToVisaStatusGraph(visaApplicationId: String) {
        // When no user is signed in, uid is null, and both user_id and traveler_id are passed as
        // null.
        val uid = firebaseAuth.currentUser?.uid
        switchToHomeGraph(R.id.lorriraUserUploadFragment, bundleOf("user_id" to uid, "traveler_id" to uid, "application_id" to visaApplicationId, "show_status_screen" to true))
    }

    /**
     * Calling setGraph with a freshly inflated home graph drops the current back stack. Navigation
     * then restarts at startDestination with args.
     */
    private fun switchToHomeGraph(startDestination: Int, args: Bundle) {
        val navController = ActivityUtils.navController(this)
        val graph = navController.navInflater.inflate(R.navigation.nav_graph_home)
        graph.setStartDestination(startDestination)
        navController.setGraph(graph, args)
    }

    private fun handleDynamicLink(intent: Intent) {
        FirebaseDynamicLinks
            .getInstance()
            .getDynamicLink(intent)
            .addOnSuccessListener { }
            .addOnFailureListener { }
    }
}
