/*
 * Runs one of many fixed UI actions through a single no-argument function object, so a listener
 * can hold an Int code and a receiver instead of its own lambda. On invoke, kind picks a branch
 * that casts the receiver and then navigates, writes state flows on a view model, shows or
 * dismisses a sheet, opens an external page, or launches a coroutine on the receiver's
 * viewModelScope. Most launches use Dispatchers.IO and hand the coroutine the view model plus
 * input read from its flows at the moment of invocation. Each instance keeps the kind and receiver
 * given at construction and shares no state with other instances.
 */
package app.actions

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.google.firebase.Firebase
import com.google.firebase.analytics.analytics
import app.account2.SettingsBottomSheet
import app.auth.password.SendResetLinkSuspend
import app.auth.password.SubmitPasswordSuspend
import app.banks.BankSelectionCoroutine
import app.banks.selectBankLoadJob
import app.quamevik.CompareQuameVikLoader
import app.checkout.models.AppUtils
import app.forex.config.SubmitEmailContinuation
import app.log2.ErrorLogger
import app.paymentsheet.screens.SavedPaymentsScreen
import app.travel.ui2.ConfirmPickupDateCoroutine
import app.travel.ui2.PickupDateBottomSheetFragment
import app.ui.ForexHomeLoader
import com.calvitra.android.R
import com.calvitra.android.application.afcReschedule.pickupAddress.AfcResAddressHostFragment
import com.calvitra.android.application.afcReschedule.pickupDate.ValraRoDateRsViewModel
import com.calvitra.android.application.belvoTo.capture.BelvoToVisaViewModel
import com.calvitra.android.auth.ui.AuthHostFragment
import com.calvitra.android.auth.ui.email.password.EmailPasswordViewModel
import com.calvitra.android.auth.ui.email.update.UpdateEmailViewModel
import com.calvitra.android.auth.ui.phone.PhoneAuthViewModel
import com.calvitra.android.forex.ui.quameVik.CompareQuameVikViewModel
import com.calvitra.android.forex.ui.home.ForexHomeViewModel
import com.calvitra.android.forex.ui.host.ForexHostFragment
import com.calvitra.android.forex.ui.selectBank.SelectBankViewModel
import com.calvitra.android.ui.home.HomeFragment
import com.calvitra.android.ui.main.MainActivity
import com.calvitra.android.ui.main.MainFragment
import com.calvitra.android.ui.verifiedIdentity.VerifiedIdentityFragment
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import java.time.LocalDate
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Bound no-argument function reference; [kind] selects which receiver action runs.
 */
class ActionFunction(private val kind: Int, private val receiver: Any) : () -> Unit {
    /**
     * Dispatch runs entirely on kind. Any value outside 0 to 28 reaches the else branch, which
     * casts receiver to ValraRoDateRsViewModel. Each branch casts receiver to its own type, so
     * pairing a kind with a different receiver type throws ClassCastException at invoke time.
     */
    override fun invoke() {
        when (kind) {
            0 -> {
                val viewModel = receiver as BelvoToVisaViewModel
                // The input flow is read once, when invoke runs; a null value launches nothing,
                // and the value read here is what the upload coroutine receives.
                viewModel.inputFlow.value?.let { params ->
                    viewModel.viewModelScope.launch(Dispatchers.IO, block = UsUkVisaUploadCoroutine(viewModel, params, null))
                }
            }
            1 -> {
                val viewModel = receiver as BelvoToVisaViewModel
                // Clearing inputFlow means a later kind 0 call on this view model launches nothing
                // until new input is set.
                viewModel.inputFlow.value = null
            }
            2 -> {
                val viewModel = receiver as CompareQuameVikViewModel
                // The flag is written synchronously on the calling thread, so it is already false
                // before the IO loader starts.
                viewModel.secondLoadingState.value = false
                viewModel.viewModelScope.launch(Dispatchers.IO, block = CompareQuameVikLoader(viewModel, null))
            }
            3 -> {
                val fragment = receiver as HomeFragment
                // The referral_id value is the fixed string shown, paired with is_referral_track
                // true; kind 7 opens the same destination with no arguments.
                AppUtils.navigateWithDefaults(
                    AppUtils.findNavController(fragment),
                    R.id.rateAlertsListFragment,
                    Bundle().apply {
                        putString("referral_id", "dummy")
                        putBoolean("is_referral_track", true)
                    }
                )
            }
            4 -> {
                val fragment = receiver as HomeFragment
                AppUtils.navigateWithDefaults(AppUtils.findNavController(fragment), R.id.savedReminderListFragment)
            }
            5 -> {
                val fragment = receiver as HomeFragment
                // A null selectedCountry starts a tracker session and opens the travel list. Otherwise
                // the grandparent fragment's bottom navigation is switched to the saved tab
                // instead of navigating.
                if (fragment.homeViewModel.selectedCountry == null) {
                    // The tracker session starts before navigation, so it is already running when
                    // the travel list opens.
                    fragment.applicationTimeTracker.startSession(null)
                    AppUtils.findNavController(fragment).navigate(
                        R.id.travelListFragment,
                        Bundle().apply {
                            putBoolean("is_from_settings_screen", true)
                        },
                        null
                    )
                } else {
                    (fragment.requireParentFragment().requireParentFragment() as? MainFragment)
                        ?.binding!!.bottomNavigation.selectedItemId = R.id.mainScreenSavedItem
                }
            }
            6 -> {
                val fragment = receiver as HomeFragment
                // A null uid skips navigation entirely; application_id is put explicitly as null,
                // so the key is present in the bundle with a null value.
                fragment.navigationController.getCurrentUid()?.let {
                    AppUtils.navigateWithDefaults(
                        AppUtils.findNavController(fragment),
                        R.id.verifiedIdentityFragment,
                        Bundle().apply {
                            putString("user_id", it)
                            putString("application_id", null)
                        }
                    )
                }
            }
            7 -> {
                val fragment = receiver as HomeFragment
                AppUtils.navigateWithDefaults(AppUtils.findNavController(fragment), R.id.rateAlertsListFragment)
            }
            8 -> {
                val fragment = receiver as HomeFragment
                AppUtils.navigateWithDefaults(AppUtils.findNavController(fragment), R.id.paidServiceListFragment)
            }
            9 -> {
                val fragment = receiver as HomeFragment
                // The sheet is added through the fragment's child manager under that tag, so it
                // belongs to the HomeFragment rather than the activity.
                SettingsBottomSheet().show(fragment.childFragmentManager, "setting_bottom_sheet")
            }
            10 -> {
                val fragment = receiver as HomeFragment
                AppUtils.navigateWithDefaults(AppUtils.findNavController(fragment), R.id.notificationsListFragment)
            }
            11 -> {
                val activity = receiver as MainActivity
                // The event is logged before the intent is built, so it is recorded even when no
                // app can handle the intent.
                Firebase.analytics.logEvent(
                    "force_app_update",
                    Bundle().apply {
                        putInt("current_version_code", 406)
                    }
                )
                val intent = Intent(Intent.ACTION_VIEW).apply {
                    // NEW_TASK lets the view intent start an outside app as its own task.
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    // The target is the store details page for this app's own package name, taken
                    // from the activity at run time.
                    data = Uri.parse("https://play.google.com/store/apps/details?id=${activity.packageName}")
                }
                // Only ActivityNotFoundException is caught and logged; any other failure from
                // startActivity propagates to the caller.
                try {
                    activity.startActivity(intent)
                } catch (exception: ActivityNotFoundException) {
                    ErrorLogger.logError(exception, "No browser app found on user device")
                }
            }
            12 -> {
                val viewModel = receiver as ForexHomeViewModel
                // refreshState is set to false before the IO launch runs.
                viewModel.refreshState.value = false
                viewModel.viewModelScope.launch(Dispatchers.IO) { ForexHomeLoader(viewModel) }
            }
            13 -> {
                val fragment = receiver as AuthHostFragment
                // Both this branch and kind 13 pop one entry from the fragment's nav controller
                // and do nothing else.
                fragment.findNavController().navigateUp()
            }
            14 -> {
                val viewModel = receiver as PhoneAuthViewModel
                // Both state flows are cleared together, so observers of either see null after
                // this call.
                viewModel.socialLoginState.value = null
                viewModel.otpRequestState.value = null
            }
            15 -> {
                val fragment = receiver as AfcResAddressHostFragment
                fragment.findNavController().navigateUp()
            }
            16 -> {
                val fragment = receiver as AfcResAddressHostFragment
                fragment.findNavController().navigateUp()
            }
            17 -> {
                val fragment = receiver as ForexHostFragment
                // This branch goes through the AppUtils helper to find the nav controller, unlike
                // kinds 13, 15, 16 and 18, which call findNavController on the fragment directly.
                AppUtils.findNavController(fragment).navigateUp()
            }
            18 -> {
                val fragment = receiver as VerifiedIdentityFragment
                fragment.findNavController().navigateUp()
            }
            19 -> {
                val viewModel = receiver as EmailPasswordViewModel
                // This launch passes no dispatcher, so it runs on the viewModelScope default
                // rather than Dispatchers.IO like the other launches here. A null password skips
                // it.
                viewModel.passwordInput.value?.let { password ->
                    viewModel.viewModelScope.launch(block = SubmitPasswordSuspend(viewModel, password, null))
                }
            }
            20 -> {
                val viewModel = receiver as EmailPasswordViewModel
                viewModel.viewModelScope.launch(Dispatchers.IO, block = SendResetLinkSuspend(viewModel, null))
            }
            21 -> {
                val viewModel = receiver as EmailPasswordViewModel
                // Kinds 21 and 22 do the same thing: they clear the error flow and launch nothing.
                viewModel.errors.value = null
            }
            22 -> {
                val viewModel = receiver as EmailPasswordViewModel
                viewModel.errors.value = null
            }
            23 -> {
                val viewModel = receiver as UpdateEmailViewModel
                // The email is sent only when it is non-null and passes AppUtils.isValidEmail; a
                // null or failing value skips the launch and falls to the run block instead.
                viewModel.emailInput.value?.takeIf { AppUtils.isValidEmail(it) }?.let { email ->
                    viewModel.viewModelScope.launch(Dispatchers.IO) { SubmitEmailContinuation(viewModel, email)() }
                } ?: run {
                    // This write happens only on the rejected path, since a successful launch
                    // returns a non-null Job and stops the elvis operator.
                    viewModel.isSubmitting.value = true
                }
            }
            24 -> {
                val viewModel = receiver as UpdateEmailViewModel
                // All four flags are reset to false in one call, with no coroutine involved.
                viewModel.isSubmitting.value = false
                viewModel.isResendEnabled.value = false
                viewModel.isEditing.value = false
                viewModel.hasError.value = false
            }
            25 -> {
                val viewModel = receiver as SelectBankViewModel
                viewModel.isLoadingState.value = false
                // isLoadingState is cleared synchronously, and then BankSelectionCoroutine is run
                // on the IO dispatcher.
                viewModel.viewModelScope.launch(Dispatchers.IO) { BankSelectionCoroutine(viewModel).run() }
            }
            26 -> {
                val selectBankViewModel = receiver as SelectBankViewModel
                val savedJob = selectBankViewModel.isSavedState
                // The load is launched only when isSavedState is false; when it is true the call
                // does nothing.
                if (!savedJob.value) {
                    selectBankViewModel.viewModelScope.launch(Dispatchers.IO) { selectBankLoadJob(selectBankViewModel) }
                }
            }
            27 -> {
                (receiver as BaseSheetViewModel).u(SavedPaymentsScreen)
            }
            28 -> {
                val baseSheetViewModel = receiver as PickupDateBottomSheetFragment
                // Despite the variable name, the receiver here is the bottom sheet fragment
                // itself, and dismiss closes it.
                baseSheetViewModel.dismiss()
            }
            else -> {
                val viewModel = receiver as ValraRoDateRsViewModel
                // Both applicationId and selectedDate must be non-null for the confirm coroutine
                // to launch; if either is null the call does nothing. The two values read here are
                // what ConfirmPickupDateCoroutine receives.
                viewModel.applicationId.value?.let { applicationId ->
                    viewModel.selectedDate.value?.let { date: LocalDate ->
                        viewModel.viewModelScope.launch(
                            Dispatchers.IO,
                            block = ConfirmPickupDateCoroutine(viewModel, date, applicationId, null)
                        )
                    }
                }
            }
        }
    }
}
