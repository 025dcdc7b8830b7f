/*
 * Dispatches a single two-argument function object on an index fixed at construction, casting
 * receiver, first and second to the types the chosen branch expects. Most branches are composable
 * bodies: they read a Composer and an Int flags value, call U() instead of emitting when the flags
 * and E() allow it, and otherwise emit the screen for the fragment or object held in receiver. The
 * remaining branches forward change sets to a recomposer or an observer, check the context of flow
 * emissions, save a mutable state, build a View by reflection, flip per-key flags and launch an
 * animation. No state is kept between calls beyond the two constructor values. A receiver or
 * argument whose type does not match the index fails with ClassCastException at the first cast.
 */
package app.home

import N0.*
import Bi.i
import B0.*
import B0.C0_2
import B0.Q0_2
import B0.c1_2
import B0.e0_2
import B0.w0
import Cj.f0_2
import Fk.j0_2
import actions.ActionReference
import android.content.Context
import android.view.View
import androidx.compose.runtime.Composer
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import androidx.navigation.fragment.findNavController
import com.calvitra.android.R
import com.calvitra.android.auth.ui.AuthDestinationRegistry
import com.calvitra.android.auth.ui.AuthRouter
import com.calvitra.android.postCheckout.calvitraBlack.CalvitraBlackPostCheckoutScreen
import com.calvitra.android.ui.home.HomeScreen
import com.calvitra.android.ui.theme.CalvitraTheme as AppTheme
import com.calvitra.android.ui.visa_application.payment.applicationDone.ApplicationDoneScreen
import com.calvitra.android.visaReady.VisaReadyScreen
import e0.compose
import app.fling.V0_2
import app.fling.X0_2
import app.ui.compose.FunctionReferenceAdapter as UnaryCallbackReference
import com.calvitra.android.application.afcReschedule.pickupAddress.AfcResAddressHostFragment
import com.calvitra.android.auth.ui.AuthHostFragment
import com.calvitra.android.credits.ui.CreditBalanceFragment
import com.calvitra.android.forex.ui.host.ForexHostFragment
import com.calvitra.android.postCheckout.calvitraBlack.CalvitraBlackPostCheckoutFragment
import com.calvitra.android.referral.ReferralHostFragment
import com.calvitra.android.ui.home.HomeFragment
import com.calvitra.android.ui.home.HomeViewModel
import com.calvitra.android.ui.verifiedIdentity.VerifiedIdentityFragment
import com.calvitra.android.ui.visa_application.payment.applicationDone.ApplicationDoneFragment
import com.calvitra.android.viewVisa.ApplVisaFragment
import com.calvitra.android.visaReady.VisaReadyFragment
import com.calvitra.android.visaReady.VisaReadyViewModel
import com.calvitra.android.visaStatus.afc.packaging.SendPassportGuideFragment
import com.calvitra.android.postCheckoutTracker.tracker.PostCheckoutTrackerViewModel
import com.calvitra.android.postCheckoutTracker.selectTraveler.TrackerSelectTravelerFragment
import com.facebook.react.bridge.ReadableArray
import com.stripe.android.paymentsheet.PaymentOptionsViewModel
import expo.modules.adapters.react.NativeModulesProxy
import expo.modules.kotlin.exception.UnexpectedException
import forex.ForexScreen
import app.auth.otp.ScreenActionReference as HandlerReference
import java.io.File
import java.lang.reflect.Constructor
import java.util.TimeZone
import kotlin.jvm.internal.Lambda
import listeners.ListenerReference
import navigation.IndicatorState
import navigation.NavigationReference
import r0.w2_2
import referral.ReferralScreen
import screens.ScreenContent
import app.model.ServiceType
import theme.TextStyles
import visa.ui.VisaReadyState
import Yi.a
import Jk.o
import cj.Q
import K0.g
import D0.a
import D0.b
import L0.d
import Hk.m
import X.a
import X.e
import app.fling.p0
import xh.m
import Bh.b
import app.util3.k
import app.util3.e
import zl.x
import Uk.e

/**
 * Arity-2 lambda whose receiver is the object the selected branch works on and whose
 * switching_field picks the branch; values 0 to 28 have their own branch, and any other value,
 * negative ones included, runs the final else branch.
 */
class SwitchingLambda(val receiver: Any?, val switching_field: Int) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?): Any? {
        // Each branch computes its own result: most return Yi.z_2.a, while branch 10 returns an
        // Int, branch 11 a saved value or null, branch 16 the combined element, branch 23 a View,
        // and branches 28 and else a Boolean.
        return when (switching_field) {
            0 -> {
                val composer = first as Composer
                // Only bits 0, 1 and 3 of the flags are tested (0xb is binary 1011), so flags 6
                // give 6 and 11 = 2 and the U() path is taken if E() is true, while flags 3 give 3
                // and the screen is emitted. Every composable branch below repeats this same test.
                if (((second as Number).toInt() and 0xb) == 2 && (composer as B0.s_2).E()) {
                    (composer as B0.s_2).U()
                } else {
                    val fragment = receiver as HomeFragment
                    // Three callbacks come from fragment properties and two are built fresh as
                    // ActionFunction values over the same fragment, differing only in their first
                    // argument.
                    composer.compose { HomeScreen(viewModel = fragment.homeViewModel, navigator = fragment, onReferralInviteClick = fragment.onReferralInviteClick, onReferralTrackClick = app.actions.ActionFunction(3, fragment), onCreditsHistoryClick = app.actions.ActionFunction(4, fragment), onVisaApplicationClick = fragment.onVisaApplicationClick, onCustomerServiceClick = fragment.onCustomerServiceClick) }
                }
                // Returned whether the branch skipped or emitted, so the caller sees the same
                // value either way.
                Yi.z_2.a
            }
            1 -> {
                val set = first as Set<*>
                // Records changed objects on the recomposer and, when the recomposer yields a
                // continuation, resumes it with Yi.z_2.a.
                val recomposer = receiver as C0_2
                var continuation: Fk.k_2<Yi.z_2>? = null
                // Reading the state, appending to recomposer.g and calling y() all happen under
                // recomposer.b, so these three steps are never interleaved with another holder of
                // that lock.
                synchronized(recomposer.b) {
                    // Sets arriving while r.value orders below w0.Idle are dropped entirely and no
                    // continuation is resumed.
                    if ((recomposer.r.value as w0).compareTo(w0.Idle) >= 0) {
                        val changedObjects = recomposer.g
                        // A D0.f_2 is scanned directly over its backing arrays, avoiding an
                        // iterator; any other Set goes through the plain loop in the else branch.
                        if (set is D0.f_2) {
                            val scatterSet = set.a
                            val elements = scatterSet.b
                            val metadata = scatterSet.a
                            // The metadata array ends with one extra word, so lastIndex is the
                            // last group holding real slots; with a single word lastIndex is -1
                            // and nothing is scanned.
                            val lastIndex = metadata.size - 2
                            if (lastIndex >= 0) {
                                var groupIndex = 0
                                while (true) {
                                    var word = metadata[groupIndex]
                                    // scan each metadata group and visit only its full slots
                                    if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                        // Before the last group, groupIndex - lastIndex is
                                        // negative, its inverse is non-negative and the shift
                                        // gives 0, so 8 slots are read; at the last group the
                                        // shift gives 1 and only 7 are read. With three metadata
                                        // words, lastIndex is 1: group 0 reads 8 slots and group 1
                                        // reads 7.
                                        val slots = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                        for (slot in 0 until slots) {
                                            // The low byte of word describes the current slot, and
                                            // a value below 128 (top bit clear) marks a slot
                                            // holding an element.
                                            if ((word and 0xffL) < 128L) {
                                                // Slot s of group g maps to element index g * 8 + s,
                                                // so group 1, slot 3 reads elements[11].
                                                val element = elements[(groupIndex shl 3) + slot]
                                                // Elements that are L0.B_2 are kept only when d(1)
                                                // returns true; every other element is kept
                                                // unconditionally.
                                                if (element !is L0.B_2 || element.d(1)) {
                                                    changedObjects.a(element)
                                                }
                                            }
                                            word = word shr 8
                                        }
                                        if (slots != 8) {
                                            break
                                        }
                                    }
                                    if (groupIndex == lastIndex) {
                                        break
                                    }
                                    groupIndex++
                                }
                            }
                        } else {
                            for (element in set) {
                                if (element is L0.B_2 && !element.d(1)) {
                                    continue
                                }
                                changedObjects.a(element)
                            }
                        }
                        // y() is called only after the new objects are recorded, and its result is
                        // kept so that resumption can happen once the lock is released.
                        continuation = recomposer.y()
                    }
                }
                // wake the waiting continuation, if any, outside the lock
                continuation?.resumeWith(Result.success(Yi.z_2.a))
                Yi.z_2.a
            }
            2 -> {
                // Calls m(set) on the receiver with the whole set as soon as one element
                // qualifies: either not an L0.B_2, or an L0.B_2 whose d(4) is true. If none
                // qualify, m is not called.
                val set = first as Set<*>
                if (set is D0.f_2) {
                    val scatterSet = set.a
                    val elements = scatterSet.b
                    val metadata = scatterSet.a
                    val lastIndex = metadata.size - 2
                    if (lastIndex >= 0) {
                        var groupIndex = 0
                        while (true) {
                            var word = metadata[groupIndex]
                            // scan each metadata group and visit only its full slots
                            if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                                val slots = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                                for (slot in 0 until slots) {
                                    if ((word and 0xffL) < 128L) {
                                        val element = elements[(groupIndex shl 3) + slot]
                                        // One qualifying element is enough; the scan stops here
                                        // and the rest of the set is not examined.
                                        if (element !is L0.B_2 || element.d(4)) {
                                            (receiver as Hk.k_2).m(set)
                                            return Yi.z_2.a
                                        }
                                    }
                                    word = word shr 8
                                }
                                if (slots != 8) {
                                    break
                                }
                            }
                            if (groupIndex == lastIndex) {
                                break
                            }
                            groupIndex++
                        }
                    }
                    return Yi.z_2.a
                }
                // Plain sets run the same filter through an iterator.
                val iterable = set as Iterable<*>
                // An empty collection returns at once without creating an iterator.
                if (iterable is Collection<*> && iterable.isEmpty()) {
                    return Yi.z_2.a
                }
                val iterator = iterable.iterator()
                while (true) {
                    if (iterator.hasNext()) {
                        val element = iterator.next()
                        // Non-qualifying L0.B_2 elements are skipped; the first element that does
                        // qualify breaks out to the m(set) call below.
                        if (element is L0.B_2 && !element.d(4)) {
                            continue
                        }
                        break
                    }
                    // Reached only when the iterator is exhausted with no qualifying element, so m
                    // is not called.
                    return Yi.z_2.a
                }
                (receiver as Hk.k_2).m(set)
                Yi.z_2.a
            }
            3 -> {
                // Forwards a native module call: args must hold the module name, method name and
                // argument array at indices 0, 1 and 2, and the promise is wrapped before being
                // handed on.
                val args = first as Array<Any?>
                val promise = second as xh.l
                val moduleName = args[0] as String
                val methodName = args[1] as String
                val arguments = args[2] as ReadableArray
                val wrappedPromise = io.ktor.utils.io.z_2.H(promise)
                val proxyReference = (receiver as Bh.e_2).b().m
                // Both a null reference and a reference whose get() returns null end in the
                // UnexpectedException below rather than a silent return.
                if (proxyReference != null) {
                    val proxy = proxyReference.get() as NativeModulesProxy?
                    if (proxy != null) {
                        proxy.callMethod(moduleName, methodName, arguments, wrappedPromise)
                        return Yi.z_2.a
                    }
                }
                throw UnexpectedException("The legacy modules proxy holder has been lost")
            }
            4 -> {
                // Passes the key and its list of values straight through to receiver.i.i; nothing
                // is checked or copied here.
                val key = first as String
                val values = second as List<String>
                (receiver as Bi.D_2).i.i(key, values)
                Yi.z_2.a
            }
            5 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2 && (composer as B0.s_2).E()) {
                    (composer as B0.s_2).U()
                } else {
                    val composerImpl = composer as B0.s_2
                    // The emitted content wraps a navigation host in the app theme; the nav
                    // controller comes from rememberNavController inside that block.
                    val fragment = receiver as AuthHostFragment
                    // onBack is cached through the composer and is rebuilt only when g(fragment)
                    // is true or P() returns the B0.m_2.a marker.
                    val changed = composerImpl.g(fragment)
                    var onBack = composerImpl.P()
                    if (changed || onBack === B0.m_2.a) {
                        onBack = ActionReference(0, fragment, AuthHostFragment::class.java, "onBackClick", "onBackClick()V", 0, 13)
                        composerImpl.l0(onBack)
                    }
                    composer.compose {
                        AppTheme {
                            val host = rememberNavController()
                            // The start destination comes from AuthRouter, and every route is
                            // registered by AuthDestinationRegistry with the same controller and
                            // fragment.
                            NavHost(navController = host, startDestination = AuthRouter.destination()) {
                                AuthDestinationRegistry.registerAuthRoutes(this, host, fragment)
                            }
                        }
                    }
                }
                Yi.z_2.a
            }
            6 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2 && (composer as B0.s_2).E()) {
                    (composer as B0.s_2).U()
                } else {
                    val composerImpl = composer as B0.s_2
                    // Builds two callbacks for the address host, onBack and onSuccess, each with
                    // the same compare, read and store pattern before both go to tj.I_2.b.
                    val fragment = receiver as AfcResAddressHostFragment
                    val changed = composerImpl.g(fragment)
                    var onBack = composerImpl.P()
                    val empty = B0.m_2.a
                    if (changed || onBack === empty) {
                        val reference = ActionReference(0, fragment, AfcResAddressHostFragment::class.java, "onBackClick",
                                "onBackClick()V", 0, 15)
                        composerImpl.l0(reference)
                        onBack = reference
                    }
                    val onBackAction = onBack as Function0<Yi.z_2>
                    val successFragment = receiver as AfcResAddressHostFragment
                    // The fragment is compared again before the second read, and onSuccess is
                    // rebuilt under the same two conditions as onBack.
                    val successChanged = composerImpl.g(successFragment)
                    var onSuccess = composerImpl.P()
                    if (successChanged || onSuccess === empty) {
                        onSuccess = ActionReference(0, successFragment, AfcResAddressHostFragment::class.java, "onSuccess", "onSuccess()V", 0,
                                16)
                        composerImpl.l0(onSuccess)
                    }
                    // Both cached values are cast to Function0 here, so anything stored in those
                    // slots must be a no-argument function.
                    tj.I_2.b(onBackAction, onSuccess as Function0<Yi.z_2>, composerImpl, 0)
                }
                Yi.z_2.a
            }
            7 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2 && (composer as B0.s_2).E()) {
                    (composer as B0.s_2).U()
                } else {
                    // No caching is done: a new ActionReference to onBackClick is created on every
                    // pass that emits.
                    ForexScreen.forexHost(null,
                            ActionReference(0, receiver as ForexHostFragment, ForexHostFragment::class.java, "onBackClick",
                            "onBackClick()V", 0, 17), composer, 0, 1)
                }
                Yi.z_2.a
            }
            8 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2 && (composer as B0.s_2).E()) {
                    (composer as B0.s_2).U()
                } else {
                    val composerImpl = composer as B0.s_2
                    // Same cached onBack pattern as branch 5, with the result passed to zl.l.x.
                    val fragment = receiver as VerifiedIdentityFragment
                    val changed = composerImpl.g(fragment)
                    var onBack = composerImpl.P()
                    if (changed || onBack === B0.m_2.a) {
                        val reference = ActionReference(0, fragment, VerifiedIdentityFragment::class.java, "onBackClick",
                                "onBackClick()V", 0, 18)
                        composerImpl.l0(reference)
                        onBack = reference
                    }
                    zl.l.x(onBack as Function0<Yi.z_2>, composerImpl, 0)
                }
                Yi.z_2.a
            }
            9 -> {
                // Like branch 4, forwards the name and values unchanged, here directly to the
                // receiver's i method.
                val name = first as String
                val values = second as List<String>
                (receiver as f0_2).i(name, values)
                Yi.z_2.a
            }
            10 -> {
                // Folds one context element into a running count: elements must match the
                // collecting context under the same key, and the result is count + 1 for a match,
                // Int.MIN_VALUE for a mismatch.
                val count = (first as Number).toInt()
                val element = second as cj.h_2
                val key = element.key
                val collectElement = (receiver as Jk.A_2).o.Q(key)
                // For the Fk.C_2.b key, exact identity is not required; the emitting element may
                // also be a descendant of the collecting one.
                if (key === Fk.C_2.b) {
                    // emissions must come from the collecting coroutine or one of its scope children
                    val collectJob = collectElement as j0_2?
                    var emissionParent: Any? = null
                    var job: j0_2? = element as j0_2
                    // Climbs parents while each is a Kk.r_2 that is not the collecting one,
                    // stopping at the collecting one or at the first non-Kk.r_2.
                    while (job != null) {
                        if (job === collectJob || job !is Kk.r_2) {
                            emissionParent = job
                            break
                        }
                        job = job.parent
                    }
                    // If the chain ends without a stop, emissionParent stays null; that passes
                    // only when collectJob is also null.
                    if (emissionParent !== collectJob) {
                        throw IllegalStateException("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                + emissionParent + ", expected child of " + collectJob
                                + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                    }
                    // With no collecting element under this key the count is returned unchanged,
                    // so count 2 yields 2; otherwise it yields 3.
                    if (collectJob != null) count + 1 else count
                } else if (element !== collectElement) {
                    Int.MIN_VALUE
                } else {
                    // Identical elements under the same key count as a match: count 2 becomes 3.
                    count + 1
                }
            }
            11 -> {
                // Saves a mutable state through the receiver's saver; only L0.o_2 states are
                // accepted, since the policy is read from them.
                val scope = first as K0.p_2
                val state: c1_2<*> = second as e0_2<*>
                if (state !is L0.o_2<*>) {
                    throw IllegalArgumentException("If you use a custom MutableState implementation you have to write a custom Saver and pass it as a saver param to rememberSaveable()")
                }
                val saved = (receiver as K0.n_2<Any?, Any?>).g(scope, state.value)
                // When the saver returns null, null is returned and no state wrapper is built.
                if (saved != null) {
                    val policy = state.f() as Q0_2<Any?>
                    B0.e_2.V(saved, policy)
                } else {
                    null
                }
            }
            12 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2 && (composer as B0.s_2).E()) {
                    (composer as B0.s_2).U()
                } else {
                    // navigateToMyVisa resolves the nav controller from the fragment at click
                    // time, not when the screen is composed.
                    val fragment = receiver as ApplicationDoneFragment
                    composer.compose {
                        ApplicationDoneScreen(navigateToMyVisa = {
                            fragment.findNavController().navigate(R.id.action_applicationDoneFragment_to_homeGraphDeepLinks)
                        }, fragment.visaEta)
                    }
                }
                Yi.z_2.a
            }
            13 -> {
                // Merges an incoming change set into observer.b without locking, retrying until a
                // compare-and-set succeeds.
                val set = first as Set<*>
                // merge the new change set into the pending notifications atomically
                while (true) {
                    val observer = receiver as L0.w_2
                    val pending = observer.b
                    val current = pending.get()
                    // Pending holds null, one Set or a List of sets: null becomes the set itself,
                    // a Set becomes a two-item collection of old and new, and a List gets the new
                    // set appended. For example, pending S plus incoming T becomes [S, T], and a
                    // later U makes it [S, T, U].
                    val collection: Collection<*> = if (current == null) {
                        set
                    } else if (current is Set<*>) {
                        Zi.o_2.t0(arrayOf(current, set)) as Collection<*>
                    } else {
                        if (current !is List<*>) {
                            // Any other pending type is reported through B0.e_2.D with this
                            // message.
                            B0.e_2.D("Unexpected notification")
                        }
                        Zi.n_2.m1(current as Collection<*>, zl.l.f0(set) as Iterable<*>) as Collection<*>
                    }
                    do {
                        // On a failed compare-and-set, the inner loop retries with the same merged
                        // value only while pending still holds current; once another writer has
                        // changed it, the outer loop rebuilds the merge from the new value.
                        if (pending.compareAndSet(current, collection)) {
                            // A drain task is handed to observer.a only when L0.w_2.a(observer)
                            // returns true after the update.
                            if (L0.w_2.a(observer)) {
                                val drainTask = Ih.e_2(observer, 3)
                                observer.a.invoke(drainTask)
                            }
                            return Yi.z_2.a
                        }
                    } while (pending.get() === current)
                }
            }
            14 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2 && (composer as B0.s_2).E()) {
                    (composer as B0.s_2).U()
                } else {
                    // As in branch 7, the back handler reference is created fresh on every
                    // emitting pass, with no caching through the composer.
                    com.bumptech.glide.d_2.a(null,
                            HandlerReference(0, receiver as ApplVisaFragment, ApplVisaFragment::class.java, "onBackClick",
                            "onBackClick()V", 0, 6), composer, 0, 1)
                }
                Yi.z_2.a
            }
            15 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2 && (composer as B0.s_2).E()) {
                    (composer as B0.s_2).U()
                } else {
                    // Shows the receiver File in a composable whose modifier is built from
                    // N0.m_2.b with the values 1.0f, 16 and 12; 512 and 58 are passed as the
                    // trailing flag arguments.
                    e1.c_2.q(android.support.v4.media.session.b_2.s(androidx.compose.foundation.layout.a_2.m(androidx.compose.foundation.layout.d_2.d(N0.m_2.b,
                            1.0f), 16), l0.j_2.a(12)), null, receiver as File, null, null, null, composer, 512, 58)
                }
                Yi.z_2.a
            }
            16 -> {
                val accumulated = first as N0.p_2
                var element: N0.p_2 = second as N0.n_2
                // Composed elements (their class is private to compose-ui; each is an
                // InspectorValueInfo) are swapped for what N0.a_2.c materializes from them with
                // this composer. Other elements are appended unchanged.
                if (element is androidx.compose.ui.platform.InspectorValueInfo) {
                    val composer = receiver as Composer
                    element = N0.a_2.c(element, composer)
                }
                // The result of e on the accumulator is the branch's return value, so the fold
                // carries it into the next step.
                accumulated.e(element)
            }
            17 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2 && (composer as B0.s_2).E()) {
                    (composer as B0.s_2).U()
                } else {
                    val fragment = receiver as CalvitraBlackPostCheckoutFragment
                    // The screen gets the fragment's viewModel and nothing else.
                    composer.compose { CalvitraBlackPostCheckoutScreen(viewModel = fragment.viewModel) }
                }
                Yi.z_2.a
            }
            18 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2 && (composer as B0.s_2).E()) {
                    (composer as B0.s_2).U()
                } else {
                    // APPOINTMENT selects the text that mentions the appointment; every other
                    // ServiceType shows the shorter text.
                    w2_2.b(if (receiver as ServiceType == ServiceType.APPOINTMENT)
                            "Our concierge contacts you to get you your visa appointment"
                            else "Our concierge contacts you to get you your visa", null, 0L, 0L, null, null, null,
                            0L, null, null, 0L, 0, false, 0, 0, null, TextStyles.BODY, composer, 0, 1572864, 65534)
                }
                Yi.z_2.a
            }
            19 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2 && (composer as B0.s_2).E()) {
                    (composer as B0.s_2).U()
                } else {
                    val fragment = receiver as VisaReadyFragment
                    // Reading viewModelLazy.value here forces the lazy view model the first time
                    // this content is emitted.
                    composer.compose { VisaReadyScreen(viewModel = fragment.viewModelLazy.value, navigator = fragment) }
                }
                Yi.z_2.a
            }
            20 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2 && (composer as B0.s_2).E()) {
                    (composer as B0.s_2).U()
                } else {
                    val composerImpl = composer as B0.s_2
                    // Same cached onBack pattern as branch 5, here built as a HandlerReference and
                    // passed to ReferralScreen.referralHost.
                    val fragment = receiver as ReferralHostFragment
                    val changed = composerImpl.g(fragment)
                    var onBack = composerImpl.P()
                    if (changed || onBack === B0.m_2.a) {
                        val reference = HandlerReference(0, fragment, ReferralHostFragment::class.java, "onBackClick",
                                "onBackClick()V", 0, 26)
                        composerImpl.l0(reference)
                        onBack = reference
                    }
                    ReferralScreen.referralHost(null, onBack as Function0<Yi.z_2>, composerImpl, 0, 1)
                }
                Yi.z_2.a
            }
            21 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2 && (composer as B0.s_2).E()) {
                    (composer as B0.s_2).U()
                } else {
                    // Only the payment options view model is passed; 8 and 2 are the trailing flag
                    // arguments.
                    app.util3.M_2.k(receiver as PaymentOptionsViewModel, null, composer, 8, 2)
                }
                Yi.z_2.a
            }
            22 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2 && (composer as B0.s_2).E()) {
                    (composer as B0.s_2).U()
                } else if ((receiver as IndicatorState).showIndicator) {
                    // Emitted only when showIndicator is true; when it is false this pass emits
                    // nothing at all.
                    composer.compose { androidx.compose.material3.CircularProgressIndicator() }
                }
                Yi.z_2.a
            }
            23 -> {
                // Creates a View of the class held in viewFactory.b, passing the app context when
                // that class supports it.
                val context = first as Context
                val appContext = second as xh.a_2
                val viewFactory = receiver as B0.w_2
                // prefer the (Context, AppContext) constructor and fall back to (Context)
                var appContextConstructor: Constructor<*>? = null
                try {
                    // getConstructor finds only public constructors, so a non-public two-argument
                    // constructor also leads to the single-argument fallback.
                    appContextConstructor = j7.c_2.F(viewFactory.b).getConstructor(Context::class.java, xh.a_2::class.java)
                } catch (e: NoSuchMethodException) {
                }
                val view: View
                if (appContextConstructor != null) {
                    view = try {
                        appContextConstructor.newInstance(context, appContext) as View
                    } catch (e: Throwable) {
                        // Any Throwable from the constructor is handed to B0.w_2.d, and its result
                        // is used as the view.
                        B0.w_2.d(viewFactory, context, appContext, e)
                    }
                } else {
                    var contextConstructor: Constructor<*>? = null
                    try {
                        contextConstructor = j7.c_2.F(viewFactory.b).getConstructor(Context::class.java)
                    } catch (e: NoSuchMethodException) {
                    }
                    if (contextConstructor == null) {
                        // Reached when neither a (Context, xh.a_2) nor a (Context) public
                        // constructor exists.
                        throw IllegalStateException("Didn't find a correct constructor for " + viewFactory.b)
                    }
                    view = try {
                        contextConstructor.newInstance(context) as View
                    } catch (e: Throwable) {
                        B0.w_2.d(viewFactory, context, appContext, e)
                    }
                }
                view
            }
            24 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2 && (composer as B0.s_2).E()) {
                    (composer as B0.s_2).U()
                } else {
                    val composerImpl = composer as B0.s_2
                    // Same cached onBack pattern as branch 5, here built as a NavigationReference
                    // and passed to ScreenContent.sendPassportGuideScreen.
                    val fragment = receiver as SendPassportGuideFragment
                    val changed = composerImpl.g(fragment)
                    var onBack = composerImpl.P()
                    if (changed || onBack === B0.m_2.a) {
                        val reference = NavigationReference(0, fragment, SendPassportGuideFragment::class.java, "onBackClick",
                                "onBackClick()V", 0, 3)
                        composerImpl.l0(reference)
                        onBack = reference
                    }
                    ScreenContent.sendPassportGuideScreen(null, onBack as Function0<Yi.z_2>, composerImpl, 0, 1)
                }
                Yi.z_2.a
            }
            25 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2 && (composer as B0.s_2).E()) {
                    (composer as B0.s_2).U()
                } else {
                    val fragment = receiver as TrackerSelectTravelerFragment
                    val viewModel = fragment.viewModel
                    // Both the back reference and the traveler click listener are created fresh on
                    // every emitting pass; the listener takes one argument, the clicked traveler.
                    val onBack = NavigationReference(0, fragment,
                            TrackerSelectTravelerFragment::class.java, "onBackClick", "onBackClick()V", 0, 7)
                    com.bumptech.glide.d_2.o(viewModel,
                            ListenerReference(1, fragment,
                            TrackerSelectTravelerFragment::class.java, "onTravelerClick",
                            "onTravelerClick(Lcom/calvitra/android/visaStatus/selectTraveler/Traveler;)V", 0, 22),
                            onBack, composer, 8, 0)
                }
                Yi.z_2.a
            }
            26 -> {
                val composer = first as Composer
                if (((second as Number).toInt() and 0xb) == 2 && (composer as B0.s_2).E()) {
                    (composer as B0.s_2).U()
                } else {
                    val composerImpl = composer as B0.s_2
                    // Same cached onBack pattern as branch 5, with the callback passed to
                    // app.util3.M_2.e.
                    val fragment = receiver as CreditBalanceFragment
                    val changed = composerImpl.g(fragment)
                    var onBack = composerImpl.P()
                    if (changed || onBack === B0.m_2.a) {
                        val reference = NavigationReference(0, fragment, CreditBalanceFragment::class.java, "onBackClick",
                                "onBackClick()V", 0, 8)
                        composerImpl.l0(reference)
                        onBack = reference
                    }
                    app.util3.M_2.e(null, onBack as Function0<Yi.z_2>, composerImpl, 0, 1)
                }
                Yi.z_2.a
            }
            27 -> {
                val enabled = second as Boolean
                // Writes the same key, first, into every entry's map, flipping each current value
                // when enabled is true and keeping it when enabled is false.
                for (entry in (receiver as Uk.s_2).b as Set<Sk.X_2>) {
                    // A missing or null current value counts as false: with enabled true, a stored
                    // true becomes false and a missing entry becomes true; with enabled false, the
                    // stored value is kept.
                    val toggled = enabled != (entry.a.a.get(first) == true)
                    entry.a.e(first, toggled)
                }
                Yi.z_2.a
            }
            28 -> {
                val initialState = first as X.x_2
                val targetState = second as X.x_2
                val postExit = X.x_2.PostExit
                // True only when both states are PostExit and receiver.a.e is false; for example,
                // PostExit to PostExit with e true gives false, and any other pair gives false.
                if (initialState != postExit || targetState != postExit || (receiver as X.I_2).a.e) false else true
            }
            else -> {
                // Launches an animation from startValue to endValue on the receiver's scope and
                // reports true at once.
                val startValue = (first as Number).toFloat()
                val endValue = (second as Number).toFloat()
                val state = receiver as X0_2
                // Fk.H_2.C starts V0_2 and returns without waiting, so true below does not mean
                // the animation has finished.
                Fk.H_2.C(state.p0(), null, 0, V0_2(state, startValue, endValue, null), 3)
                true
            }
        }
    }
}
