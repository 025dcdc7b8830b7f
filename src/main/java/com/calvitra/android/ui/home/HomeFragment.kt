/*
 * Hosts the Compose home screen built from HomeViewModel and also acts as its HomeNavigator for
 * the settings and back routes. Its repository fields are filled by injectFragment from the
 * generated fragment component. When the view is created it checks support chat for unread
 * messages and starts the collection that lets a resume-card tap open the application. Each
 * onResume refreshes the credit balance through the view model. Most click handlers navigate, and
 * createNavOptions supplies the side-slide animations.
 */
package com.calvitra.android.ui.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import analytics.MetaDataHolder as CurrentApplicationInfoRepository
import analytics.SessionTimer as DashboardRepository
import com.calvitra.android.R
import app.checkout.models.createComposeView as composeView
import homenav.HomeNavigator
import app.home.BaseFragment as BaseHomeFragment
import app.home.collectInViewLifecycle
import app.di3.FragmentComponent
import app.di3.SwitchingProvider
import app.di3.metaDataHolderProvider
import javax.inject.Inject
import app.actions.ActionFunction
import app.model.ReferralCountryInfo
import com.calvitra.android.domain.model.VisaApplication
import app.ui.compose.FunctionReferenceAdapter
import kotlinx.coroutines.launch
import app.input.TaggedHandler as UserSessionRepository

class HomeFragment : BaseHomeFragment(0), HomeNavigator {

  val homeViewModel: HomeViewModel by viewModels()

  @Inject lateinit var dashboardRepository: DashboardRepository

  /**
   * This returns the same injected instance, so injection must run before it is read. Reading a
   * lateinit field earlier throws UninitializedPropertyAccessException.
   */
  val applicationTimeTracker: DashboardRepository get() = dashboardRepository

  @Inject lateinit var currentApplicationInfo: CurrentApplicationInfoRepository

  @Inject lateinit var navigationController: UserSessionRepository

  /** Sets the fields above from the application and activity components, as a member injector would. */
  override fun injectFragment() {
    super.injectFragment()
    // navigationController is assigned last below, so once it is initialized all three fields are
    // set. Later calls then return without replacing them.
    if (::navigationController.isInitialized) return
    val component = generatedComponent() as FragmentComponent
    currentApplicationInfo = component.appComponent.metaDataHolderProvider.get()
    dashboardRepository = SwitchingProvider<DashboardRepository>(component.appComponent, component.activityComponent, 0, 0).get()
    navigationController = component.appComponent.createFirebaseAuthSession()
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = composeView {
    // HomeScreen receives this fragment as its navigator. The referral-track and credits-history
    // handlers are ActionFunction objects bound to it.
    HomeScreen(
      viewModel = homeViewModel,
      navigator = this,
      onReferralInviteClick = onReferralInviteClick,
      onReferralTrackClick = ActionFunction(3, this),
      onCreditsHistoryClick = ActionFunction(4, this),
      onVisaApplicationClick = onVisaApplicationClick,
      onCustomerServiceClick = onCustomerServiceClick,
    )
  }

  /** The referral card's invite: opens the referral host for the referral's id. */
  val onReferralInviteClick: (ReferralCountryInfo) -> Any?
    get() = FunctionReferenceAdapter(1, this, HomeFragment::class.java, "onReferralInviteClick", "onReferralInviteClick(Lapp/model/ReferralCountryInfo;)V", 0, 7)

  /** A paid application's card: opens the page that follows that application after checkout. */
  val onVisaApplicationClick: (VisaApplication) -> Any?
    get() = FunctionReferenceAdapter(1, this, HomeFragment::class.java, "onVisaApplicationClick", "onVisaApplicationClick(Lcom/calvitra/android/domain/model/VisaApplication;)V", 0, 6)

  /** The customer service banner: opens the page of the support expert assigned to the user. */
  val onCustomerServiceClick: () -> Unit get() = { findNavController().navigate(R.id.contactSupportFragment, null, createNavOptions()) }

  /**
   * Settings slides up over the current screen and slides down again when popped. It receives
   * is_from_settings_screen set to true.
   */
  override fun navigateToSettings() {
    val navOptions = NavOptions.Builder()
      .setEnterAnim(R.anim.slide_up)
      .setExitAnim(R.anim.stay)
      .setPopEnterAnim(R.anim.stay)
      .setPopExitAnim(R.anim.slide_down)
      .build()
    val bundle = Bundle()
    bundle.putBoolean("is_from_settings_screen", true)
    findNavController().navigate(R.id.settingsFragment, bundle, navOptions)
  }

  override fun navigateBack() {
    // Back goes through the settings pop action rather than navigateUp, with no arguments and no
    // extra options.
    findNavController().navigate(R.id.action_navigation_settings_pop, null, null)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewLifecycleOwner.lifecycleScope.launch {
      // The unread-message check runs when the view lifecycle reaches CREATED and is cancelled
      // when the view is destroyed. A new view runs it again.
      viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        homeViewModel.checkMessages()
      }
    }
    // A tap on the resume card comes back through the state and opens the application.
    viewLifecycleOwner.lifecycleScope.launch { collectInViewLifecycle() }
  }

  override fun onResume() {
    super.onResume()
    homeViewModel.apply {
      // Every return to the foreground refreshes the credit balance again, on top of the refresh
      // the view model starts when it is created.
      loadPaymentIntent()
    }
  }

  companion object {
    @JvmStatic
    fun createNavOptions(): NavOptions {
      return NavOptions.Builder()
        .setEnterAnim(R.anim.slide_in_right)
        .setExitAnim(R.anim.slide_out_left)
        .setPopEnterAnim(R.anim.slide_in_left)
        .setPopExitAnim(R.anim.slide_out_right)
        .build()
    }
  }
}
