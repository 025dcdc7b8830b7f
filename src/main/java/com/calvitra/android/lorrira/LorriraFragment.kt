/*
 * Hosts a React Native screen inside a native fragment and turns the events it posts on the
 * default EventBus into native navigation, dialogs and analytics calls. onCreate reads the ids
 * from the arguments and registers with the bus. onCreateView builds a ReactFragment whose launch
 * options carry those ids and swaps it into the container; onDestroyView removes it, and onDestroy
 * unregisters. Each subscriber runs on the main thread and reads the view model's application, ids
 * or tracker. The navigation calls share the animated options built in the companion.
 */
package com.calvitra.android.lorrira

import app.tree.*
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.checkout.models.navController
import app.checkout.models.showToast
import app.lorrira.ui.Address as Address2
import app.lorrira.ui.LorriraFragment2
import app.lorrira.ui.Forex
import app.lorrira.ui.OnViewAppointmentDocument
import app.lorrira.ui.OnViewVisaDocument
import app.lorrira.ui.OpenBoloView
import app.lorrira.ui.ReApplyRejectedApplication
import app.lorrira.ui.ReSchedulePickupAddress
import app.lorrira.ui.ReSchedulePickupDate
import app.lorrira.ui.ReUploadDocuments
import app.lorrira.ui.RequestRefundForRejectedApplication
import app.lorrira.ui.TrackEvent
import app.home.BaseFragment
import app.travel.ui2.PickupDateBottomSheetFragment
import app.tree.K_2
import com.calvitra.android.R
import com.calvitra.android.ui.main.MainActivity
import com.facebook.react.ReactFragment
import nav.requireNavController
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LorriraFragment : BaseFragment(1) {

    private val viewModel : LorriraViewModel by viewModels()

    /**
     * Assigned in onCreateView and cleared in onDestroyView, so it is non-null only while a view
     * exists.
     */
    private var reactFragment: ReactFragment? = null

    private lateinit var userId: String
    private lateinit var applicationId: String
    private var showStatusScreen: Boolean = false
    private var isAppointment: Boolean = false

    private lateinit var travelerId : String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! makes a missing user_id, traveler_id or application_id throw NullPointerException
        // on creation, so callers must supply all three.
        userId = arguments?.getString("user_id")!!
        travelerId = arguments?.getString("traveler_id")!!
        applicationId = arguments?.getString("application_id")!!
        // Bundle.getBoolean returns false for an absent key, so the elvis matters only when
        // arguments itself is null.
        showStatusScreen = arguments?.getBoolean("show_status_screen") ?: false
        // The anxiety flag is read but not used
        arguments?.getBoolean("is_anxiety")
        isAppointment = arguments?.getBoolean("is_appointment") ?: false
        // EventBus keeps this subscriber until onDestroy, so events are handled even between
        // onDestroyView and onDestroy, when no view exists.
        EventBus.getDefault().register(this)

        // Ensure the view model is created, to observe the state
        viewModel
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_lorrira, container, false).apply{

        reactFragment = ReactFragment.Builder().run {
            // Names the JavaScript component the host mounts.
            setComponentName("VDCReactNative")
            setLaunchOptions(Bundle().apply {
                // These props reach the component under the "lorrira" key. The traveler id is sent
                // only for the status screen.
                val initiaProps = Bundle().apply {
                    putString("uid", userId)
                    putString("applicationId", applicationId)
                    putBoolean("boloEnabled", true)
                    // Only the appointments flag comes from the arguments; every other feature
                    // flag is sent as true.
                    putBoolean("appointmentsEnabled", isAppointment)
                    putBoolean("afcEnabled", true)
                    putBoolean("forexEnabled", true)
                    putBoolean("audioEnabled", true)
                    putBoolean("clipboardEnabled", true)
                    if (showStatusScreen)
                        putString("travelerId", travelerId)
                }
                putBundle("lorrira", initiaProps)
                // The status screen starts directly on LorriraTravelerScreen, in headless mode.
                if (showStatusScreen) {
                    putString("initialRouteName", "LorriraTravelerScreen")
                    putBoolean("headlessMode", true)
                }
            })
            // Keeps the component on React Native's legacy renderer instead of Fabric.
            setFabricEnabled(false)
            build()
        }

        // A new ReactFragment replaces any fragment in the container on each view creation, so the
        // container never holds two.
        childFragmentManager.beginTransaction().also {
            // The !! cannot fail here because reactFragment was assigned just above.
            it.replace(R.id.reactNativeContainer, reactFragment!!)
            it.commit()
        }

        (requireActivity() as? MainActivity)?.isLorriraVisible = true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in onCreate, so the bus drops its reference to this
        // fragment.
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // commitAllowingStateLoss lets the removal go through after state has been saved, where a
        // plain commit would throw.
        reactFragment?.let {
            childFragmentManager.beginTransaction().also {
                it.remove(reactFragment!!)
            }.commitAllowingStateLoss()
        }
        // Clearing the reference lets the next onCreateView build a fresh host.
        reactFragment = null
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onTrackEvent(event: TrackEvent) {
        // Passes the event name and properties to the tracker unchanged.
        viewModel.postHogTracker.trackEvent(
            event = event.eventName,
            params = event.properties
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onViewAppointmentDocument(event: OnViewAppointmentDocument) {
        // The same rule holds in onViewVisaDocument. With no path, a toast is shown. With a path
        // and visaUnlocked true, the download screen opens. With a path and visaUnlocked false,
        // the application screen opens instead.
        val appointmentPath = viewModel.visaApplication?.appointmentPath
        if (appointmentPath != null) {
            if (viewModel.visaApplication?.visaUnlocked == true) navigateToDownload(appointmentPath)
            else navigateToVisaApplication()
        } else context?.showToast(1, "Document Not Found")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onViewVisaDocument(event: OnViewVisaDocument) {
        // Uses the last packet entry. A null visaApplication, a null packet list or an empty list
        // all lead to the toast.
        val packet = viewModel.visaApplication?.packet?.lastOrNull()
        if (packet != null) {
            if (viewModel.visaApplication?.visaUnlocked == true) navigateToDownload(packet)
            else navigateToVisaApplication()
        } else context?.showToast(1, "Document Not Found")
    }

    /**
     * Both navigate helpers send the view model's applicationId and the current uid as
     * co_traveler_id.
     */
    fun navigateToVisaApplication() {
        navController.p(
            R.id.action_lorriraFragment_to_visaApplicationFragment,
            Bundle().apply {
                putString("visa_application_id", viewModel.applicationId)
                putString("co_traveler_id", viewModel.coTravelerId)
                }, navOptions)
    }

    fun navigateToDownload(url: String) {
        navController.p(
            R.id.action_lorriraFragment_to_downloadVisaApplicationFragment,
            Bundle().apply {
                putString("visa_application_id", viewModel.applicationId)
                putString("co_traveler_id", viewModel.coTravelerId)
                putString("visa_application_download_url", url)
                }, navOptions)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddress(action: Address2) {
        // Uses the event's own applicationId, not the view model's.
        navController.p(
            R.id.ac_AddressChange,
            bundleOf("visa_application_id" to action.applicationId),
            navOptions
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRequestRefundForRejectedApplication(action: RequestRefundForRejectedApplication) {
        val applicationId = action.applicationId
        // Shown through the child manager under the request_refund_dialog tag, so it is tied to
        // this fragment's lifecycle.
        val requestRefundFragment = LorriraFragment2().apply {
            arguments = bundleOf("application_id" to applicationId)
        }
        requestRefundFragment.show(childFragmentManager, "request_refund_dialog")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReApplyRejectedApplication(action: ReApplyRejectedApplication) {
        // If the application or its destination country is still null, the event is ignored
        // without feedback.
        viewModel.visaApplication?.destinationCountry?.let {
            val destinationCountryCode: String = it.alpha2Code
            val bundle =
                bundleOf(
                    "destination_country_code" to destinationCountryCode,
                    "is_visa_ready_application" to action.applicationId
                )
            navController.p(R.id.action_lorriraFragment_to_applyVisaOnboardingFragment, bundle, navOptions)
        }
    }

    override fun onPause() {
        super.onPause()
        // Pops this screen off the back stack whenever it is paused
        requireNavController().takeIf { it.currentDestination?.id == R.id.lorriraUserUploadFragment }?.m()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onForex(forex: Forex) {
        navController.p(
            R.id.ac_GetForex,
            bundleOf("visa_application_id" to forex.applicationId),
            navOptions
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReschedulePickupAddress(action: ReSchedulePickupAddress) {
        requireNavController().p(
            R.id.ac_ReschedulePickupAddress,
            bundleOf("visa_application_id" to action.applicationId),
            navOptions
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReschedulePickupDate(action: ReSchedulePickupDate) {
        PickupDateBottomSheetFragment().apply {
            arguments = bundleOf("application_id" to action.applicationId)
            // this@LorriraFragment is needed because inside apply a bare childFragmentManager
            // would resolve to the bottom sheet's own manager.
            show(this@LorriraFragment.childFragmentManager, "bottom_sheet")
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onReUploadDocuments(action: ReUploadDocuments) {
        // Goes straight to a destination id instead of an action, passing only the nanite_url from
        // the event.
        navController.p(
            R.id.countryDocsFragment,
            bundleOf("nanite_url" to action.naniteUrl),
            navOptions
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOpenBoloView(action: OpenBoloView) {
        navController.p(
            R.id.action_lorriraFragment_to_visaApplicationFeed,
            bundleOf(
                "user_id" to action.userId,
                "application_id" to action.applicationId
            ),
            navOptions
        )
    }

    companion object {
        /**
         * The getter builds a new K_2 on every access, carrying the four slide animation
         * resources: right-in, left-out, left-in and right-out.
         */
        val navOptions
            get() = K_2(
            false,
            false,
            -1,
            false,
            false,
            R.anim.slide_in_right,
            R.anim.slide_out_left,
            R.anim.slide_in_left,
            R.anim.slide_out_right
        )
    }
}
