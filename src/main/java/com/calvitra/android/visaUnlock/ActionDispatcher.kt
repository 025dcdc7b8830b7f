/*
 * Runs one of a set of actions on a bound receiver: invoke picks a branch by kind and, in every
 * branch but kind 24, casts the receiver to the type that branch expects. Branches pass a named
 * coroutine object built from a view model to Fk.H_2.C, call j on state holders, send tracking
 * events, dismiss dialogs or call p or u on a fragment's controller. A receiver of the wrong type
 * for its kind fails with a ClassCastException at the cast. Kind 17 returns a d_2 or null and kind
 * 19 returns w()'s result; every other branch returns Unit.
 */
package com.calvitra.android.visaUnlock

import com.calvitra.android.R

import app.tree.*
import Am.e_2
import Am.e
import Dk.v_2
import Fk.Q_2
import G.o_2
import analytics.AnalyticsEvent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.contentcapture.ContentCaptureSession
import androidx.lifecycle.s0
import auth.EmailObserverCoroutine
import auth.UserSession
import auth.UserSessionCallback
import auth.UserSessionCoroutine
import auth.UserSessionState
import app.tree.J_2
import app.callback.SubmitCallbackTicket
import com.calvitra.android.application.ixtaRel.IxtaRelCountryViewModel
import com.calvitra.android.application.passport.liveScan.PassportScanViewModel
import com.calvitra.android.application.photo.host.PhotoViewModel
import com.calvitra.android.explore.ui.detail.CountryDetailFragment
import com.calvitra.android.explore.ui.detail.CountryDetailViewModel
import com.calvitra.android.explore.ui.list.ExploreFragment
import com.calvitra.android.explore.ui.list.ExploreViewModel
import com.calvitra.android.quameria.ui.QuameriaPostCheckoutFragment
import com.calvitra.android.quameria.ui.selectAppt.SelectApptViewModel
import com.calvitra.android.quameria.ui.uploadDoc.UploadDocViewModel
import com.calvitra.android.support.ui.callback.CallbackRequestFragment
import com.calvitra.android.support.ui.callback.CallbackRequestViewModel
import com.calvitra.android.support.ui.email.SupportRequestFragment
import com.calvitra.android.support.ui.email.SupportRequestViewModel
import dialogs.AppDialog
import e.G_2
import events.AppEvent
import explore.ExploreBootstrapLoader
import app.explore.ExploreDataLoader
import app.explore.ExploreHomeLoader
import ixtarel.IxtaRelCountryCoroutine
import app.hashing.M_2
import app.hashing.s_2
import app.passport.scan.PassportScanNavTarget
import photo.LoadPhotoCoroutine
import q1.d_2
import q1.f_2
import q1.g_2
import selectappt.SelectApptCoroutine
import support.FieldState
import app.support.email.SubmitSupportRequestCoroutine
import support.SupportRequestUiState
import uploaddoc.UploadDocCoroutine
import util.AppExtensions

/**
 * kind is fixed per instance and only selects the branch; the other parameters go unchanged to
 * FunctionReferenceImpl, which holds the receiver each branch reads.
 */
class ActionDispatcher(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int,
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val vm = receiver as VisaUnlockViewModel
                // Every view-model branch that calls Fk.H_2.C passes Q_2.c, 0 and 2 around its
                // coroutine object, except kind 6, which passes null, 0 and 3.
                Fk.H_2.C(s0.k(vm), Q_2.c, 0, HandlePaymentCoroutine(vm, null), 2)
                Unit
            }

            1 -> {
                val flow = (receiver as VisaUnlockViewModel).isExpanded
                // The current value is cast to Boolean and its negation goes to j, so true goes in
                // as false and false as true.
                flow.j(!(flow.getValue() as Boolean))
                Unit
            }

            2 -> {
                val fragment = receiver as QuameriaPostCheckoutFragment
                AppExtensions.findNavController(fragment).u()
                Unit
            }

            3 -> {
                (receiver as G_2).f()
                Unit
            }

            4 -> {
                (receiver as G_2).f()
                Unit
            }

            5 -> {
                val vm = receiver as IxtaRelCountryViewModel
                Fk.H_2.C(s0.k(vm), Q_2.c, 0, IxtaRelCountryCoroutine(vm, null), 2)
                Unit
            }

            6 -> {
                val vm = receiver as UserSession
                val stateFlow = vm.state
                // The copy is rebuilt from a fresh read on each pass, with isLoading inverted, and
                // the loop repeats while stateFlow.i returns false for the value read and that
                // copy.
                do {
                    val current = stateFlow.getValue()
                    val state = current as UserSessionState
                } while (!stateFlow.i(current, UserSessionState.copyWithDefaults(state, null, !state.isLoading, false, null, 27)))
                // Start observing only the first time the state is switched on
                if ((stateFlow.getValue() as UserSessionState).isLoading && !vm.isObserving) {
                    // isObserving is set before anything starts and is never cleared here, so
                    // turning the state off and on again starts no second pair of coroutines and
                    // sends no second TOGGLED event.
                    vm.isObserving = true
                    val scope = s0.k(vm)
                    // The two callbacks differ only by the index 0 or 1, and both go to
                    // EmailObserverCoroutine together with emailFlow and emailWatcher.
                    val firstCallback = UserSessionCallback(vm, 0)
                    val secondCallback = UserSessionCallback(vm, 1)
                    val emailWatcher = vm.emailWatcher
                    val emailFlow = vm.emailFlow
                    Fk.H_2.C(scope, null, 0, EmailObserverCoroutine(emailFlow, emailWatcher, firstCallback, secondCallback, null), 3)
                    Fk.H_2.C(s0.k(vm), null, 0, UserSessionCoroutine(vm, null), 3)
                    vm.tracker.track(AnalyticsEvent.TOGGLED, null)
                }
                Unit
            }

            7 -> {
                val dialog = receiver as AppDialog
                dialog.dismiss()
                Unit
            }

            8 -> {
                val dialog = receiver as AppDialog
                dialog.dismiss()
                Unit
            }

            9 -> {
                val vm = receiver as PassportScanViewModel
                vm.navigationEvent.j(PassportScanNavTarget.INSTANCE)
                Unit
            }

            10 -> {
                val vm = receiver as PassportScanViewModel
                vm.startCapture()
                Unit
            }

            11 -> {
                val vm = receiver as PassportScanViewModel
                // Only the flag changes; no coroutine or event follows from this branch.
                vm.isNationalityChecked = true
                Unit
            }

            12 -> {
                val vm = receiver as SelectApptViewModel
                Fk.H_2.C(s0.k(vm), Q_2.c, 0, SelectApptCoroutine(vm, null), 2)
                Unit
            }

            13 -> {
                val vm = receiver as UploadDocViewModel
                Fk.H_2.C(s0.k(vm), Q_2.c, 0, UploadDocCoroutine(vm, null), 2)
                Unit
            }

            14 -> {
                val fragment = receiver as CountryDetailFragment
                o_2.U(fragment).u()
                Unit
            }

            15 -> {
                val vm = receiver as CountryDetailViewModel
                vm.postHogTracker.track("b2c_clp_add_traveller_clicked")
                Unit
            }

            16 -> {
                val vm = receiver as CountryDetailViewModel
                vm.postHogTracker.track("b2c_reviews_expanded")
                Unit
            }

            17 -> {
                val v = receiver as View
                M_2.e
                val sdk = Build.VERSION.SDK_INT
                var captureHelper: d_2? = null
                // From SDK 30 on, g_2.a also runs with the view and 1. From SDK 29 on, a non-null
                // session from f_2.a is wrapped with the view in the d_2 this branch returns;
                // below 29, or with no session, it returns null, so SDK 28 returns null and skips
                // g_2 as well.
                if (sdk >= 30) {
                    g_2.a(v, 1)
                }
                if (sdk >= 29) {
                    val session: ContentCaptureSession? = f_2.a(v)
                    if (session != null) {
                        captureHelper = d_2(session, v)
                    }
                }
                captureHelper
            }

            18 -> {
                val view = receiver as s_2
                // Focus is cleared only when the view or one of its descendants holds it.
                if (view.isFocused || view.hasFocus()) {
                    view.clearFocus()
                }
                Unit
            }

            19 -> {
                val view = receiver as s_2
                view.w()
            }

            20 -> {
                val fragment = receiver as CallbackRequestFragment
                o_2.U(fragment).u()
                Unit
            }

            21 -> {
                val vm = receiver as CallbackRequestViewModel
                val phoneField = vm.phoneField
                val current = phoneField.getValue() as FieldState
                val text = (phoneField.getValue() as FieldState).value as CharSequence?
                phoneField.j(FieldState.withError(current, text == null || v_2.v0(text)))

                val phone = (phoneField.getValue() as FieldState).value as String?
                if (phone != null && !v_2.v0(phone)) {
                    Fk.H_2.C(s0.k(vm), Q_2.c, 0, SubmitCallbackTicket(vm, phone, null), 2)
                }
                Unit
            }

            22 -> {
                val vm = receiver as SupportRequestViewModel
                val email = vm.email
                val emailState = email.getValue() as FieldState
                val emailText = (vm.email.getValue() as FieldState).value as String?
                email.j(FieldState.withError(emailState, !(if (emailText != null) AppExtensions.isValidEmail(emailText) else false)))

                val subject = vm.subject
                val subjectState = subject.getValue() as FieldState
                val subjectText = (subject.getValue() as FieldState).value as CharSequence?
                subject.j(FieldState.withError(subjectState, subjectText == null || v_2.v0(subjectText)))

                val message = vm.message
                val messageState = message.getValue() as FieldState
                val messageText = (message.getValue() as FieldState).value as CharSequence?
                message.j(FieldState.withError(messageState, messageText == null || v_2.v0(messageText)))

                val category = vm.category
                // The category only needs a non-null value; no text test applies to it.
                category.j(FieldState.withError(category.getValue() as FieldState, (category.getValue() as FieldState).value == null))

                val validatedEmail = (vm.email.getValue() as FieldState).value as String?
                if (if (validatedEmail != null) AppExtensions.isValidEmail(validatedEmail) else false) {
                    val currentSubject = (subject.getValue() as FieldState).value as CharSequence?
                    if (currentSubject != null && !v_2.v0(currentSubject)) {
                        val currentMessage = (message.getValue() as FieldState).value as CharSequence?
                        if (currentMessage != null && !v_2.v0(currentMessage) &&
                            (category.getValue() as FieldState).value != null &&
                            !(vm.stateHolder.state.getValue() as SupportRequestUiState).isSubmitting
                        ) {
                            Fk.H_2.C(s0.k(vm), Q_2.c, 0, SubmitSupportRequestCoroutine(vm, null), 2)
                        }
                    }
                }
                Unit
            }

            23 -> {
                val fragment = receiver as SupportRequestFragment
                o_2.U(fragment).u()
                Unit
            }

            24 -> {
                // The receiver is not read; AppEvent.INSTANCE goes to e_2.b().e.
                e_2.b().e(AppEvent.INSTANCE)
                Unit
            }

            25 -> {
                val vm = receiver as PhotoViewModel
                val uri = vm.selectedUri.getValue() as Uri?
                if (uri != null) {
                    Fk.H_2.C(s0.k(vm), Q_2.c, 0, LoadPhotoCoroutine(vm, uri, null), 2)
                }
                Unit
            }

            26 -> {
                val fragment = receiver as ExploreFragment
                AppExtensions.findNavController(fragment).p(
                    2131361884,
                    Bundle().apply {
                        // The bundle carries referral_id and is_referral_track set to true, and
                        // the third argument to p is null.
                        putString("referral_id", "dummy")
                        putBoolean("is_referral_track", true)
                    },
                    null
                )
                Unit
            }

            27 -> {
                val vm = receiver as ExploreViewModel
                vm.showError.j(false)
                // Any earlier loadJob gets b(null) before being replaced. Only the
                // ExploreBootstrapLoader's handle is stored in loadJob; the data and home loaders
                // are not kept, so the next press reaches only the bootstrap loader through b.
                vm.loadJob?.b(null)
                val scope = s0.k(vm)
                val dispatcher = Q_2.c
                vm.loadJob = Fk.H_2.C(scope, dispatcher, 0, ExploreBootstrapLoader(vm, null), 2)
                Fk.H_2.C(s0.k(vm), dispatcher, 0, ExploreDataLoader(vm, null), 2)
                Fk.H_2.C(s0.k(vm), dispatcher, 0, ExploreHomeLoader(vm, null), 2)
                Unit
            }

            28 -> {
                // The call has the same form as kind 26, but with no bundle and a null third
                // argument.
                val fragment = receiver as ExploreFragment
                AppExtensions.findNavController(fragment).p(
                    2131361885,
                    null,
                    null
                )
                Unit
            }

            else -> {
                // Every kind outside 0 to 28 lands here, negative ones included. The animations
                // slide_up, stay, stay and slide_down are set on J_2 in that order, and opts.a()
                // goes to p together with a bundle holding is_from_settings_screen true.
                val fragment = receiver as ExploreFragment
                val opts = J_2()
                opts.h = R.anim.slide_up
                opts.i = R.anim.stay
                opts.j = R.anim.stay
                opts.k = R.anim.slide_down
                val builtOpts = opts.a()
                val bundle = Bundle()
                bundle.putBoolean("is_from_settings_screen", true)

                AppExtensions.findNavController(fragment).p(
                    2131362063,
                    bundle,
                    builtOpts
                )
                Unit
            }
        }
    }
}
