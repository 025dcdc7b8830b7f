/*
 * Routes every value passed to emit to one handler, chosen by the case index fixed at
 * construction, and applies it to the target object. Each branch casts both the value and the
 * target to the types it expects, then updates screens, navigation, state holders, analytics
 * properties or payment view models. Several branches clear a field in the state they react to, so
 * the same selection or result is not handled twice on a later emission. Branches that rebuild a
 * state holder's value retry until the holder accepts the update.
 */
package app.home

import app.tree.*
import Ik.i
import Ik.j
import Ik.getValue
import Q.h
import Hk.d
import Hk.u
import Qf.b0_2
import Qf.c0_2
import Qf.e0_2

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebViewClient
import android.widget.Toast

import androidx.lifecycle.viewModelScope

import app.visa.CitizenshipCountryState as CitizenshipUiState
import com.calvitra.android.R
import com.calvitra.android.lorrira.LorriraViewModel
import com.calvitra.android.lorrira.nanite.NaniteWebViewFragment
import com.calvitra.android.domain.model.VisaApplication
import com.calvitra.android.ui.deleteApplicaton.DeleteApplicationFragment
import com.calvitra.android.ui.home.HomeFragment
import com.calvitra.android.ui.home.HomeViewModel
import com.calvitra.android.ui.visa_application.country_selection.citizenship.CitizenshipCountryFragment
import com.calvitra.android.ui.visa_application.country_selection.destination.DestinationCountryFragment
import com.calvitra.android.ui.visa_application.country_selection.residence.ResidenceCountryFragment
import com.bumptech.glide.Glide
import com.stripe.android.googlepaylauncher.GooglePayLauncherActivity
import com.stripe.android.googlepaylauncher.GooglePayPaymentMethodLauncherActivity
import com.stripe.android.payments.bankaccount.ui.CollectBankAccountActivity
import com.stripe.android.payments.paymentlauncher.PaymentLauncherConfirmationActivity
import com.stripe.android.paymentsheet.PaymentOptionsViewModel
import com.stripe.android.paymentsheet.PaymentSheetViewModel
import com.stripe.android.paymentsheet.ui.PaymentSheetPrimaryButtonContainerFragment
import com.stripe.android.paymentsheet.ui.PrimaryButton
import com.stripe.android.paymentsheet.viewmodels.BaseSheetViewModel
import com.stripe.android.view.PaymentAuthWebViewActivity
import app.checkout.models.AppUtils
import app.checkout.models.Country
import app.checkout.models.SuccessResult
import app.deleteapplication.DeleteApplicationState
import app.passport.capture.DestinationCountryState as DestinationUiState
import app.uploadDocument.UploadDocumentBaseFragment as DocumentCaptureFragment
import app.uploadDocument.UploadDocumentState as DocumentUploadState
import app.model.GroupedComponents as ApplicationForm
import app.visa.residence.ResidenceCountryState as ResidenceUiState
import analytics.AnalyticsTracker as CountryPropertiesTracker
import analytics.AnalyticsTracker2 as ResidenceTracker
import app.bolo.FragmentChromeClient as FragmentWebChromeClient

import app.hashing.v0
import B0.m
import Yi.a
import Yi.b
import Yi.c

/**
 * The case index alone decides which branch runs, so the index, the target's type and the type of
 * the emitted values must match. A mismatch throws ClassCastException on the first emit. Any index
 * other than 0 to 28 falls to the final branch, which expects a PaymentSheetViewModel target.
 */
class EventCollector(val target: Any, val caseIndex: Int) : Ik.i_2<Any?> {
    /**
     * Needed for the unchecked cast of the target to Function1 in case 10.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: Any?) {
        // caseIndex never changes, so each collector instance runs the same branch for every
        // value.
        when (caseIndex) {
            0 -> {
                val freshState = value as HomeState
                // Case 0 does nothing unless the emitted home state has a pending visa click.
                if (!freshState.isPendingVisaClick) return
                val fragment = target as HomeFragment

                fragment.homeViewModel.isLoading.j(false)

                // The pending application comes from the view model's current home state, not from
                // the emitted value.
                val resultData =
                    (fragment.homeViewModel.homeUiState.value as HomeState).latestPendingVisaApplication
                val applicationId = resultData?.applicationId
                val destinationCountry = resultData?.destinationCountry
                // Counts only co-travelers and is 0 when there is no application or no list. For
                // example, two co-travelers give 2 here and a stored traveler count of 3.
                val numOfTravelers = resultData?.coTravelersList?.size ?: 0
                val isVisaApproved = resultData != null && resultData.isVisaReady
                val isAfcPurpose = resultData?.isAfcPurpose() ?: false
                val isCalvitraBlack = resultData?.isCalvitraBlackPurpose() ?: false
                val isIxtaRelEnabled = resultData?.isIxtaRelEnabled() ?: false

                // The setup and navigation below run only when both the destination and the
                // application id are present. Otherwise only the loading call above has any
                // effect.
                if (destinationCountry != null && applicationId != null) {
                    fragment.currentApplicationInfo.setDestination(
                        destinationCountry.alpha2Code,
                        resultData?.originCountry?.alpha2Code,
                        destinationCountry.countryName,
                        resultData?.visaRequirement?.purpose
                    )

                    fragment.currentApplicationInfo.setApplicationId(applicationId)
                    fragment.currentApplicationInfo.setAfcApplication(isAfcPurpose)
                    val metaData = fragment.currentApplicationInfo.metaData
                    // The stored count includes the applicant, so it is co-travelers plus one.
                    val metaDataUpdated = metaData.copy(travelersCount = numOfTravelers + 1)
                    // The updated metadata is assigned in memory and then saved, so both copies
                    // hold the new traveler count.
                    fragment.currentApplicationInfo.metaData = metaDataUpdated
                    fragment.currentApplicationInfo.saveMetaData(metaDataUpdated)
                    fragment.currentApplicationInfo.setIxtaRelEnabled(isIxtaRelEnabled)
                    // The time-tracking session is keyed by the application id and starts before
                    // navigation.
                    fragment.applicationTimeTracker.startSession(applicationId)
                    fragment.homeViewModel.postHogTracker.trackApplicationContinued("continued_from_profile")

                    // The state is read again, and navigation happens only if this fresh read
                    // still has an application id.
                    val data =
                        (fragment.homeViewModel.homeUiState.value as HomeState).latestPendingVisaApplication
                    data?.applicationId?.let {
                        val navController = AppUtils.getNavController(fragment)
                        val bundle = Bundle().apply {
                            putString("visa_application_id", it)
                            putBoolean("is_calvitra_black", isCalvitraBlack)
                        }
                        // The target screen gets the application id and the black-purpose flag
                        // under the keys set just above.
                        AppUtils.navigateSafely(navController, R.id.visaTravellerFormFragment, bundle)
                    }
                }
            }

            1 -> {
                // Case 1 replaces pendingItems with the form's pending components in order,
                // passing true to that call.
                val originalList = value as ApplicationForm
                (target as HomeViewModel).pendingItems =
                    originalList.getPendingComponentsInCorrectOrder(true)
            }

            2 -> {
                // Case 2 checks success, then error, then loading, then idle. A state that has
                // both isSuccess and isError set is handled as a success.
                val fragment = target as DocumentCaptureFragment
                val uiState = value as DocumentUploadState

                if (uiState.isSuccess) {
                    fragment.binding.pbLoading.visibility = View.GONE
                    uiState.storagePath?.let {
                        // The upload result is forwarded only when a storage path exists. The
                        // unique id is read as a nullable String.
                        fragment.onUploadResult(it, fragment.viewModel.uniqueId.value as String?)
                    }

                    // Reset state after handling
                    val uiStateFlow = fragment.viewModel.uiState
                    // With all three flags cleared, the next emission reaches the idle branch,
                    // which hides the progress bar and shows either the camera controls or the
                    // preview.
                    uiStateFlow.j(uiStateFlow.value.copy(isLoading = false, isSuccess = false, isError = false))
                } else if (uiState.isError) {
                    fragment.binding.pbLoading.visibility = View.GONE
                    // The error path shows a long toast before clearing the flags in the same way
                    // as the success path.
                    AppUtils.showToast(
                        fragment.requireContext(), Toast.LENGTH_LONG,
                        "Failed to upload document"
                    )
                    // Reset state after handling
                    val uiStateFlow = fragment.viewModel.uiState
                    uiStateFlow.j(uiStateFlow.value.copy(isLoading = false, isSuccess = false, isError = false))
                } else if (uiState.isLoading) {
                    // While loading, a storage path that is present is handed to onImageSelected,
                    // and the progress bar is shown whether or not a path exists.
                    uiState.storagePath?.let {
                        val uniqueIdentifier = fragment.viewModel.uniqueId.value as String?
                        fragment.onImageSelected(it)
                    }
                    fragment.binding.pbLoading.visibility = View.VISIBLE
                } else {
                    // The idle layout depends only on whether the state holds an image file.
                    fragment.binding.pbLoading.visibility = View.GONE
                    val imageFile = uiState.imageFile
                    if (imageFile == null) {
                        // No image selected: show the camera controls again
                        val cameraProvider = Q.e_2
                            .c(fragment.requireContext())
                        cameraProvider.h(
                            D.c_2(cameraProvider, fragment, 4),
                            a2.h_2.getMainExecutor(fragment.requireContext())
                        )
                        // Without an image, the capture and upload buttons are shown, and the
                        // cancel/confirm buttons and the preview are hidden.
                        fragment.binding.llCaptureUploadButtons.visibility = View.VISIBLE
                        fragment.binding.llCancelConfirmButtons.visibility = View.GONE
                        fragment.binding.ivSelectedPhoto.visibility = View.GONE

                    } else {
                        Q.e_2.c(fragment.requireContext()).get().e()
                        // With an image, the button groups swap and the preview is shown.
                        fragment.binding.llCaptureUploadButtons.visibility = View.GONE
                        fragment.binding.llCancelConfirmButtons.visibility = View.VISIBLE
                        fragment.binding.ivSelectedPhoto.visibility = View.VISIBLE
                        // Glide ties the load to the fragment's lifecycle and fills the preview
                        // view with the selected file.
                        Glide.with(fragment).load(imageFile).into(fragment.binding.ivSelectedPhoto)
                    }
                }
            }

            3 -> {
                val state = value as CitizenshipUiState
                val fragment = target as CitizenshipCountryFragment
                // Case 3: on a back click, the activity is finished if the controller call returns
                // false. The branch then returns without looking at any selection.
                if (state.isBackClick) {
                    val navController = G.o_2.U(fragment)
                    if (!navController.u()) {
                        fragment.requireActivity().finish()
                    }
                    return
                }

                state.selectedCountry?.let { selectedCountry ->
                    val uiStateFlow = fragment.viewModel.uiState
                    // The selection is cleared in the view model's state before acting, so a later
                    // emission does not repeat the navigation.
                    uiStateFlow.j(uiStateFlow.value.copy(selectedCountry = null))
                    val model = fragment.viewModel
                    Fk.H_2.C(model.viewModelScope, Fk.Q_2.c, 0, H7.k_2(model, selectedCountry, null), 2)
                    // Home origin is checked first, so if both origin flags are set, the residence
                    // screen wins. The settings origin gets only the controller call, and any
                    // other origin goes to the visa service screen with the options built below.
                    if (fragment.viewModel.isFromHomeScreen) {
                        val navController = G.o_2.U(fragment)
                        navController.p(R.id.countryOfResidenceFragment, null, null)
                    } else {
                        if (fragment.viewModel.isFromSettingsScreen) {
                            val navController = G.o_2.U(fragment)
                            navController.u()
                        } else {
                            val navOptions =
                                app.tree.K_2(false, false, R.id.citizenshipFragment, true, false, -1, -1, -1, -1)
                            val navController = G.o_2.U(fragment)
                            navController.p(R.id.visaServiceFragment, null, navOptions)
                        }
                    }
                }
            }

            4 -> {
                val state = value as DestinationUiState
                val fragment = target as DestinationCountryFragment
                // Case 4: a back click returns right after the controller call, so a selection in
                // the same state is ignored.
                if (state.isBackClick) {
                    val navController = G.o_2.U(fragment)
                    navController.u()
                    return
                }


                state.selectedCountry?.let { selectedCountry ->
                    val viewModel = fragment.viewModel
                    // The selection is cleared before navigating so the same country is not
                    // handled again.
                    viewModel.uiStateFlow.j(viewModel.uiStateFlow.value.copy(selectedCountry = null))

                    val args = Bundle().apply {
                        // The citizenship screen receives only the two-letter code of the chosen
                        // destination.
                        putString("destination_country_code", selectedCountry.country.alpha2Code)
                    }

                    // Enter, exit, pop-enter and pop-exit animations
                    val options = app.tree.K_2(
                        false, false, -1, false, false,
                        R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right
                    )
                    G.o_2.U(fragment).p(R.id.citizenshipFragment, args, options)
                }
            }

            // Case 5: a null value is replaced with Jk.b_2.b before it is passed on.
            5 -> {
                (target as Hk.r_2).d.u(value ?: Jk.b_2.b)
            }

            6 -> {
                val state = value as ResidenceUiState
                val fragment = target as ResidenceCountryFragment
                // Case 6: a back click and a selected country both lead to the same controller
                // call. The back branch returns first, so the selection is not examined.
                if (state.isBackClick) {
                    G.o_2.U(fragment).u()
                    return
                }

                state.selectedCountry?.let {
                    G.o_2.U(fragment).u()
                }
            }

            // Case 7 ignores null strings.
            7 -> {
                (value as String?)?.let {
                    (target as Jf.P_2).B.h.t(it)
                }
            }

            8 -> {
                // Case 8 takes field a of the emitted value as the event to merge into the
                // target's state.
                val event = (value as Ek.a_2).a
                val mutableStateFlow = (target as Mf.A_2).v
                // Each pass reads the current value, builds an update from it and the event, and
                // loops until the call on the holder returns true. A retry is therefore always
                // computed from a freshly read value.
                while (true) {
                    val current = mutableStateFlow.getValue()
                    val update = Mf.o_2.a(current as Mf.o_2, event, null, 6)
                    if (mutableStateFlow.i(current, update)) break
                }
            }

            9 -> {
                // Case 9 passes the button state on only when the view chain is non-null. A
                // non-null view that is not a PrimaryButton makes the cast throw.
                val buttonState = value as e0_2
                ((target as Qf.i_2).j?.c as PrimaryButton?)?.d(buttonState)
            }

            // Case 10 treats the target itself as a callback and invokes it with the value.
            10 -> {
                (target as Function1<Ef.d_2, Unit>).invoke(value as Ef.d_2)
            }

            11 -> {
                // Case 11: a null state passes null to the button. A non-null state is first
                // converted through Dm.a_2.D.
                val state = value as Gf.s_2?
                ((target as PaymentSheetPrimaryButtonContainerFragment).j?.c as PrimaryButton?)?.let {
                    it.c(state?.let { s -> Dm.a_2.D(s) })
                }
            }

            // Case 12 forwards the value unchanged to the view model.
            12 -> {
                (target as BaseSheetViewModel).x(value as Gf.o_2)
            }

            // Cases 13, 14 and 27 skip null values and hand any non-null result to the activity's
            // j0.
            13 -> {
                (value as Ue.k_2?)?.let {
                    (target as GooglePayLauncherActivity).j0(it)
                }
            }

            14 -> {
                (value as Ue.F_2?)?.let {
                    (target as GooglePayPaymentMethodLauncherActivity).j0(it)
                }
            }

            15 -> {
                // Case 15 reacts only to true. A false value leaves the view's visibility
                // unchanged.
                if (value as Boolean) {
                    (target as PaymentAuthWebViewActivity).l0().b.setVisibility(View.GONE)
                }
            }

            // Case 16 skips null and passes null as the second argument.
            16 -> {
                (value as com.stripe.android.view.c_2?)?.let {
                    (target as h.d_2).a(it, null)
                }
            }

            17 -> {
                val result = value as ff.v_2
                val mutableStateFlow = (target as ff.k_2).E
                // Case 17 uses the same retry loop as case 8, rebuilding each pass from the fresh
                // value with the result and fixed arguments.
                while (true) {
                    val v = mutableStateFlow.getValue()
                    if (mutableStateFlow.i(
                            v, ff.l.a(
                                v as ff.l, result,
                                false, false, null, 30
                            )
                        )
                    ) break
                }
            }

            18 -> {
                // Case 18: only a SuccessResult supplies data. Any other value sets
                // visaApplication to null. Data of some other type makes the cast throw.
                val finalVisaApplication: Any?
                if (value is SuccessResult<*>) {
                    finalVisaApplication = value.data
                } else {
                    finalVisaApplication = null
                }
                (target as LorriraViewModel).visaApplication = (finalVisaApplication as VisaApplication?)
            }

            19 -> {
                (value as String?)?.let {
                    val fragment = target as NaniteWebViewFragment
                    // Case 19: a non-null token string triggers building and loading the page. A
                    // null value leaves the WebView untouched.
                    val naniteUrl: String = fragment.naniteUrl
                    // Uri.Builder encodes and appends both parameters after any existing query.
                    // For example, a path "/page" with token "abc" becomes
                    // "/page?header=hide&token=abc".
                    val finalUri = Uri.parse(naniteUrl).buildUpon().apply {
                        appendQueryParameter("header", "hide")
                        appendQueryParameter("token", it)
                    }.build()

                    val finalUrl = finalUri.toString()
                    // A plain WebViewClient keeps link navigation inside this WebView. All
                    // settings and clients are applied before loadUrl, so the first load uses
                    // them.
                    fragment.webView.webViewClient = WebViewClient()
                    val webSettings = fragment.webView.settings
                    webSettings.javaScriptEnabled = true
                    // Enable local storage support
                    webSettings.setDomStorageEnabled(true)

                    webSettings.allowFileAccess = true
                    webSettings.allowContentAccess = true
                    // Media on the page may start playing without a user tap.
                    webSettings.mediaPlaybackRequiresUserGesture = false
                    fragment.webView.webChromeClient = FragmentWebChromeClient(fragment)
                    fragment.webView.loadUrl(finalUrl)
                }
            }

            // Case 20 stores the emitted value in the target's field c.
            20 -> {
                (target as jd.C_2).c.set((value as jd.n_2))
            }

            // Case 21 accepts any Number and converts it to Float, so an Int 1 becomes 1.0f.
            21 -> {
                (target as v0).a.m(((value as Number).toFloat()))
            }

            22 -> {
                // Case 22 ignores the emitted value and acts only on API level 34 or higher. On
                // older versions it does nothing.
                val layout = target as o0.t_2
                if (Build.VERSION.SDK_INT >= 34) {
                    val curve = layout.s()
                    val view = layout.b as View
                    o0.h_2.a.a(curve, view)
                }
            }

            23 -> {
                val result = value as sf.g_2
                val activity: CollectBankAccountActivity = target as CollectBankAccountActivity
                // Case 23: one result type forwards its three fields to the payments proxy. The
                // other returns a result and closes the activity. Any other subtype is ignored.
                if (result is sf.f_2) {
                    activity.financialConnectionsPaymentsProxy.a(result.b, result.a, result.c)
                } else if (result is sf.e_2) {
                    // A result code of -1 is Activity.RESULT_OK. The extra holds the wrapped
                    // result under the contract's result key.
                    activity.setResult(
                        /* resultCode= */-1,
                        Intent().putExtras(
                            j2.f_2.j(
                                Pair(
                                    "com.stripe.android.payments.bankaccount.navigation.CollectBankAccountContract.extra_result",
                                    rf.g_2(result.a)
                                )
                            )
                        )
                    )

                    activity.finish()
                }
            }

            24 -> {
                // Case 24 navigates only once the state reports the application as deleted.
                if ((value as DeleteApplicationState).isDeleted) {
                    val fragment = target as DeleteApplicationFragment
                    G.o_2.U(fragment).u()
                }
            }

            25 -> {
                // Case 25: destination and citizenship must be non-null Countries, while residence
                // may be null. For example, destination FR, citizenship IN and no residence give
                // region FR and residenceRegion IN.
                val countries = value as Yi.p_2
                val destinationCountry = countries.a as Country
                val citizenShipCountry = countries.b as Country
                val residenceCountry = countries.c as Country?
                val code = destinationCountry.alpha2Code
                val tracker = target as CountryPropertiesTracker
                tracker.region = code
                // If country of residence is not available it will fall back to citizenship
                tracker.residenceRegion = (residenceCountry ?: citizenShipCountry).alpha2Code
                // The properties update runs after both region fields are set and passes the
                // destination code again.
                tracker.updateProperties(countryCode = code)
            }

            26 -> {
                (target as ResidenceTracker).residenceCode = (value as Country).alpha2Code
            }

            // Case 26 stores the emitted country's two-letter code as the residence code.
            27 -> {
                (value as xf.u_2?)?.let {
                    (target as PaymentLauncherConfirmationActivity).j0(
                        it
                    )
                }
            }

            28 -> {
                val processing = value as yf.r_2
                val viewModel = target as PaymentOptionsViewModel
                // Case 28 tests the processing states in a fixed order. The first match decides
                // the single call made, and state yf.m_2.c triggers no call at all.
                if (processing == yf.m_2.a) {
                    viewModel.onPaymentResult(xf.r_2.a)
                } else {
                    if (processing is yf.q_2) {
                        TODO("This can't happen. Will follow up to remodel the states better.")
                    }

                    if (processing is yf.n_2) {
                        viewModel.onPaymentResult(
                            processing.a
                        )
                    } else if (processing is yf.o_2) {
                        viewModel.o(
                            processing.a
                        )
                    } else if (processing != yf.m_2.c) {
                        // With a payment option result, x runs before y. Without one, only y runs.
                        if (processing is yf.p_2) {
                            val paymentOptionResult = processing.a
                            if (paymentOptionResult != null) {
                                viewModel.x(paymentOptionResult)
                                viewModel.y()
                            } else {
                                viewModel.y()
                            }
                        } else if (processing == yf.m_2.d) {
                            viewModel.w(b0_2.a)
                        } else if (processing == yf.m_2.e) {
                            viewModel.w(c0_2.a)
                        } else if (processing == yf.m_2.b) {
                            viewModel.y()
                        }
                    }
                }
            }
            else -> {
                // Covers every index outside 0 to 28. It maps the same processing states as case
                // 28 onto PaymentSheetViewModel calls.
                val processing = value as yf.r_2
                val viewModel = target as PaymentSheetViewModel
                if (processing == yf.m_2.a) {
                    viewModel.E(null)
                } else if (processing is yf.q_2) {
                    // The q_2 state is wrapped as a Gf.n_2 tagged Link, and A is called after it.
                    viewModel.x(Gf.n_2(processing.a, Gf.l.Link))
                    viewModel.A()
                } else if (processing is yf.n_2) {
                    viewModel.onPaymentResult(
                        processing.a
                    )
                } else if (processing is yf.o_2) {
                    viewModel.E(
                        processing.a
                    )
                } else if (processing == yf.m_2.c) {
                    // The m_2.c state, which case 28 ignores, calls F with 2 here.
                    viewModel.F(2)
                } else if (processing is yf.p_2) {
                    // B runs with the current W value whether or not a result exists. A non-null
                    // result is passed to x first.
                    val result = processing.a
                    if (result != null) {
                        viewModel.x(result)
                        viewModel.B(viewModel.W.value as Gf.o_2?, 2)
                    } else {
                        viewModel.B(viewModel.W.value as Gf.o_2?, 2)
                    }
                } else if (processing == yf.m_2.d) {
                    viewModel.w(b0_2.a)
                } else if (processing == yf.m_2.e) {
                    viewModel.w(c0_2.a)
                } else if (processing == yf.m_2.b) {
                    viewModel.A()
                }
            }
        }
    }
}
