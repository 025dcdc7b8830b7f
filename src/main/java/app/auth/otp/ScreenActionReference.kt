/*
 * Routes many screens' click and callback actions through one function-reference class. The
 * actionId picks a case, which casts the bound receiver to the screen or view model that case
 * expects and then acts on it. The actions clear error state, show bottom sheets, start IO
 * coroutines in a view model's scope, or navigate with ids packed into a Bundle. Every case
 * returns Unit except case 3, which returns the Google sign-in Intent. The two private extensions
 * at the end expose the viewModel of the post-checkout and visa-status fragments to the cases that
 * read it.
 */
package app.auth.otp

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import app.account2.HelpBottomSheetFragment
import app.account2.SettingsBottomSheet
import app.checkout.models.AppUtils
import app.common.isPhoneMethod
import app.coroutines.CoroutineBuilders
import app.coroutines.CoroutineDispatchers
import app.log2.ErrorLogger
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import app.phoneauth2.AuthMethod
import app.tree.NavOptions
import analytics.AnalyticsUtils.newStringBundle
import app.visa.VisaApplicationActions
import app.visa2.VisaReadyBottomSheet
import com.calvitra.android.R
import com.calvitra.android.auth.ui.otp.OtpAuthViewModel
import com.calvitra.android.auth.ui.phone.PhoneAuthViewModel
import com.calvitra.android.postCheckout.calvitraBlack.CalvitraBlackPostCheckoutFragment
import com.calvitra.android.referral.ReferralHostFragment
import com.calvitra.android.ui.visa_application.country_selection.destination.DestinationCountryFragment
import com.calvitra.android.viewVisa.ApplVisaFragment
import com.calvitra.android.viewVisa.ViewVisaViewModel
import com.calvitra.android.visaReady.VisaReadyFragment
import com.calvitra.android.visaReady.VisaReadyViewModel
import com.calvitra.android.visaStatus.VisaStatusHostFragment
import com.calvitra.android.visaStatus.VisaStatusHostViewModel
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.stripe.android.paymentsheet.PaymentOptionsViewModel
import com.stripe.android.paymentsheet.PaymentSheetViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import visa.ui.VisaReadyState

/** Bound function reference whose target action is chosen by [actionId]. */
class ScreenActionReference(arity: Int, receiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int, val actionId: Int) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
  /**
   * Each branch casts receiver without checking, so the receiver must match the actionId. For
   * example, actionId 2 with an OtpAuthViewModel receiver throws ClassCastException. A negative id
   * or any id above 28 falls to the PaymentSheetViewModel branch.
   */
  override fun invoke(): Any? {
    when (actionId) {
      0 -> {
        // Resets both error holders that OtpVerificationJob fills, so neither the error event nor
        // the field error stays set.
        val viewModel = this.receiver as OtpAuthViewModel
        viewModel.errorEvent.value = null
        viewModel.otpError.value = null
        return Unit
      }
      1 -> {
        val fragment: Fragment = this.receiver as DestinationCountryFragment
        val sheet = HelpBottomSheetFragment()
        // The sheet is shown on the fragment's child fragment manager under a fixed tag, so it is
        // bound to that fragment rather than to the activity.
        sheet.show(fragment.childFragmentManager, "contact_support_bottom_sheet")
        return Unit

      }
      2 -> {
        val viewModel = this.receiver as PhoneAuthViewModel
        // Clears both outcomes together so that no stale social-login or code-request result is
        // left behind.
        viewModel.socialLoginState.value = null
        viewModel.otpRequestState.value = null
        return Unit
      }
      3 -> {
        val viewModel = this.receiver as PhoneAuthViewModel
        // Records an analytics event with mode Google, then returns the client's sign-in Intent,
        // the only non-Unit result in this dispatcher.
        viewModel.postHogTracker.trackEvent("b2c_auth_init", mapOf("mode" to "Google"))
        val client: GoogleSignInClient = viewModel.googleSignInClient
        return client.signInIntent

      }
      4 -> {
        val viewModel = this.receiver as PhoneAuthViewModel
        // Errors are cleared before the method toggles so that a message produced under the old
        // method does not carry over to the new one.
        viewModel.inputError.value = null
        viewModel.requestError.value = null
        val authMethod = viewModel.authMethod
        // switches between phone and e-mail sign-in
        if (isPhoneMethod(authMethod.value as AuthMethod)) {
          authMethod.value = AuthMethod.Email
        } else {
          authMethod.value = AuthMethod.Phone
        }
        return Unit

      }
      5 -> {
        val viewModel = this.receiver as PhoneAuthViewModel
        // sendCode runs asynchronously on the IO dispatcher in the view model's scope rather than
        // on the calling thread.
        CoroutineBuilders.launch(viewModel.viewModelScope, CoroutineDispatchers.io) { viewModel.sendCode() }
        return Unit

      }
      6 -> {
        (this.receiver as ApplVisaFragment).finishWithReview()
        return Unit

      }
      7 -> {
        val viewModel = this.receiver as ViewVisaViewModel
        // Like case 5, the download runs on the IO dispatcher in the view model's scope.
        CoroutineBuilders.launch(viewModel.viewModelScope, CoroutineDispatchers.io) { viewModel.downloadVisa() }
        return Unit

      }
      8 -> {
        (this.receiver as VisaApplicationActions)
            .launchChooseCountry()
        return Unit

      }
      9 -> {

        val fragment = this.receiver as CalvitraBlackPostCheckoutFragment
        // Pops one level up the navigation stack from the post-checkout screen.
        val navController = findNavController(fragment)
        navController.navigateUp()
        return Unit

      }
      10 -> {

        val fragment = this.receiver as CalvitraBlackPostCheckoutFragment
        val number = fragment.getViewModel().whatsappNumber
        // When the number is null, this action does nothing.
        if (number != null) {
          val context: Context = fragment.requireActivity()
          // The link is the fixed base address with the number appended unchanged, so number
          // 4412345 makes the link end in /4412345.
          val uri = "https://wa.me/" + number

          val intent = Intent(Intent.ACTION_VIEW)
          intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
          intent.setData(Uri.parse(uri))
          // When no installed app can handle the view intent, the failure is logged and does not
          // crash the screen.
          try {
            context.startActivity(intent)
          } catch (e: ActivityNotFoundException) {
            ErrorLogger.error(e, "No browser app found on user device")
          }

        }
        return Unit

      }
      11 -> {

        val fragment = this.receiver as CalvitraBlackPostCheckoutFragment
        val fileUrl = fragment.getViewModel().downloadUrl.value as String?
        if (fileUrl != null) {
          if (fragment.getViewModel().showVisaPreview) {
            AppUtils.navControllerOf(fragment)
              .navigate(
                R.id.globalToVisaPreviewFragment,
                Bundle().apply {
                  this@apply.putString("visa_application_id", fragment.getViewModel().visaApplicationId)
                  this@apply.putString("visa_application_download_url", fileUrl)
                },
                NavOptions(false, false, -1, false, false, R.anim.nav_default_enter_anim, R.anim.nav_default_exit_anim, R.anim.nav_default_pop_enter_anim, R.anim.nav_default_pop_exit_anim),
              )
          } else {
            val nav = AppUtils.navControllerOf(fragment)
            val args = Bundle()
            args.putString("visa_application_id", fragment.getViewModel().visaApplicationId)
            nav.navigate(R.id.viewVisaFragment, args, NavOptions(false, false, -1, false, false, R.anim.nav_default_enter_anim, R.anim.nav_default_exit_anim, R.anim.nav_default_pop_enter_anim, R.anim.nav_default_pop_exit_anim))
          }
        } else {
          val ctx = fragment.context
          // The toast is skipped when the fragment has no context, as happens when it is detached.
          if (ctx != null) {
            AppUtils.showToast(ctx, 1, "Document Not Found")
          }
        }
        return Unit

      }
      12 -> {
        val fragment: Fragment = this.receiver as VisaReadyFragment
        val sb = SettingsBottomSheet()
        sb.show(fragment.childFragmentManager, "setting_bottom_sheet")
        return Unit

      }
      13 -> {
        val fragment = this.receiver as VisaReadyFragment
        // The count is read from the view model's current UI state at tap time and handed to the
        // sheet as an int argument.
        val visaCount = (((fragment.viewModelLazy.value as VisaReadyViewModel).uiState.value as VisaReadyState).visaReadyCount)
        val bottomSheet = VisaReadyBottomSheet()
        bottomSheet.setArguments(Bundle().apply { putInt("visa_ready_count", visaCount) })
        bottomSheet.show(fragment.childFragmentManager, "visa_ready_info_bottom_sheet")
        return Unit

      }
      14 -> {
        val player: MediaPlayer? = (this.receiver as VisaReadyFragment).mediaPlayer
        // Nothing happens when the fragment has no media player.
        player?.start()
        return Unit

      }
      15 -> {
        (this.receiver as VisaReadyBottomSheet).dismiss()
        return Unit
      }
      16 -> {

        val fragment = this.receiver as VisaStatusHostFragment
        val nav = findNavController(fragment)
        val args = Bundle()
        // The application id is the only argument the account profile destination receives.
        args.putString("visa_application_id", fragment.getViewModel().applicationId)

        nav.navigate(
          R.id.globalAccountProfileFragment,
          args,
          VisaStatusHostFragment.buildNavOptions(),
        )
        return Unit

      }
      17 -> {

        val fragment = this.receiver as VisaStatusHostFragment
        val navController = findNavController(fragment)
        val userId = fragment.getViewModel().userId
        val appId = fragment.getViewModel().applicationId
        // Unlike the other navigations here, this one uses the keys user_id and application_id and
        // passes null nav options.
        val bundle = Bundle().apply { this.putString("user_id", userId); this.putString("application_id", appId) }

        navController.navigate(
          R.id.action_global_userDocumentsActivity, bundle, null,
        )
        return Unit

      }
      18 -> {

        val fragment = this.receiver as VisaStatusHostFragment
        val navController = findNavController(fragment)
        // Cases 18 and 25 behave the same, since both navigate up from VisaStatusHostFragment.
        navController.navigateUp()
        return Unit

      }
      19 -> {

        val fragment = this.receiver as VisaStatusHostFragment
        AppUtils.navControllerOf(fragment).navigate(
          R.id.coTravelerEditPassportFragment,
          null,
          VisaStatusHostFragment.buildNavOptions(),
        )
        return Unit

      }
      20 -> {

        val fragment = this.receiver as VisaStatusHostFragment
        val navController = AppUtils.navControllerOf(fragment)
        val appId = fragment.getViewModel().applicationId

        val args = Bundle().apply { this.putString("visa_application_id", appId) }

        // Goes to the passport re-upload destination with the application id under
        // visa_application_id.
        navController.navigate(R.id.reuploadPassportActivity, args, VisaStatusHostFragment.buildNavOptions(),)
        return Unit

      }
      21 -> {

        val fragment = this.receiver as VisaStatusHostFragment
        val navController = AppUtils.navControllerOf(fragment)
        val bundle = Bundle().apply {
          this.putString("visa_application_id", fragment.getViewModel().applicationId)
          // Unlike case 11's navigation to the visa view, this one also passes the co-traveler id.
          this.putString("co_traveler_id", fragment.getViewModel().coTravelerId)
        }
        navController.navigate(
          R.id.viewVisaFragment,
          bundle,
          VisaStatusHostFragment.buildNavOptions(),
        )
        return Unit

      }
      22 -> {
        val fragment = this.receiver as VisaStatusHostFragment
        val d = (fragment.getViewModel().visaApplication?.destinationCountry)
        // Navigation happens only when the loaded application has a destination country; otherwise
        // nothing happens.
        if (d != null) {
          val bundle = Bundle()
          bundle.putString("destination_country_code", d.alpha2Code)
          // The key is_visa_ready_application carries the application id string, not a boolean.
          bundle.putString("is_visa_ready_application", fragment.getViewModel().applicationId)
          AppUtils.navControllerOf(fragment).navigate(R.id.travelerSelectionFragment, bundle, VisaStatusHostFragment.buildNavOptions(),)
        }
        return Unit

      }
      23 -> {
        val fragment = this.receiver as VisaStatusHostFragment
        val checkoutReviewVisaApplication = fragment.getViewModel().reviewApplication

        val viewModel: VisaStatusHostViewModel = fragment.getViewModel()

        // Nothing happens when there is no review application or it has no id.
        if (checkoutReviewVisaApplication != null) {
          val applicationId = checkoutReviewVisaApplication.applicationId
          if (applicationId != null) {
            val coTravelers = checkoutReviewVisaApplication.coTravelersList
            // true when someone other than the current user travels on this application
            val hasOtherTravelers = coTravelers?.filter { traveler-> traveler != viewModel.userId }?.isNotEmpty() == true
            // For example, co-travelers ["u1", "u2"] with userId "u1" leave ["u2"] and open the
            // multi-traveler review. ["u1"], an empty list or a null list open the single-traveler
            // review.
            if (hasOtherTravelers) {
              AppUtils.navControllerOf(fragment).navigate(R.id.reviewApplicationFragment, newStringBundle("visa_application_id", applicationId), VisaStatusHostFragment.buildNavOptions(),)
            } else {
              AppUtils.navControllerOf(fragment).navigate(R.id.reviewApplicationSingleTravelerFragment, newStringBundle("visa_application_id", applicationId), VisaStatusHostFragment.buildNavOptions(),)
            }
          }
        }
        return Unit

      }
      24 -> {

        val fragment = this.receiver as VisaStatusHostFragment
        val nav = AppUtils.navControllerOf(fragment)
        val bundle = Bundle()

        bundle.putString("visa_application_id", fragment.getViewModel().applicationId)
        // Opens the help destination through navigation with the application id, whereas case 1
        // shows the help sheet directly without arguments.
        nav.navigate(R.id.globalToHelpBottomSheetFragment, bundle, VisaStatusHostFragment.buildNavOptions(),)
        return Unit

      }
      25 -> {

        val fragment = this.receiver as VisaStatusHostFragment
        val navController = findNavController(fragment)
        navController.navigateUp()
        return Unit

      }
      26 -> {
        val fragment = this.receiver as ReferralHostFragment
        // Pops one level up from the referral screen.
        findNavController(fragment).navigateUp()

        return Unit
      }
      27 -> {
        (this.receiver as PaymentOptionsViewModel).l()
        return Unit
      }
      28 -> {
        (this.receiver as PaymentOptionsViewModel).t()
        return Unit
      }
      else -> {
        (this.receiver as PaymentSheetViewModel).l()
        return Unit
      }
    }
  }
}

/**
 * Both extensions simply return the fragment's viewModel property, so each call reads that
 * property afresh.
 */
private fun CalvitraBlackPostCheckoutFragment.getViewModel() = viewModel

private fun VisaStatusHostFragment.getViewModel() = viewModel
