/*
 * Implements a one-argument callback whose behaviour is chosen by kind. invoke switches on that
 * integer, casts p1 and the two captured values to the types that branch expects, and returns
 * Unit, a Boolean, a built object or the result of a helper call. The captured values are fixed at
 * construction, so an instance always runs the same branch. Kinds 0 through 28 have their own
 * branches, and every other value, including the 29 used by the secondary constructor, builds a
 * VideoPlayerView. A capture or argument of the wrong type for the chosen kind fails at the cast
 * with a ClassCastException.
 */
package app.lambda

import B1.*
import androidx.compose.ui.focus.d as focusD
import k1.*
import J0.*
import n1.*
import S0.*
import v1.*
import T0.*
import I1.*
import app.tree.*
import b3.G
import b3.b
import b3.d
import b3.e
import b3.f
import b3.g
import B0.*
import alternateroute.AlternateRoute
import android.content.Context
import android.view.Choreographer
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import com.calvitra.android.application.passport.back.PassportBackInfoViewModel
import com.calvitra.android.application.passport.front.PassportFrontInfoViewModel
import com.calvitra.android.application.photo.host.PhotoViewModel
import defaultroute.DefaultRoute
import java.lang.ref.WeakReference
import java.util.concurrent.CancellationException
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import passportinfo.PassportBackInfo
import passportinfo.PassportFrontInfo
import photoargs.PhotoFlowArgs
import photoresult.PhotoResultRoute
import storage.StoredDocument
import app.checkout.models.VideoPlayerView
import Fk.i
import e1.a

/**
 * One callback class shared by several call sites; [kind] selects the behaviour,
 * [secondary] and [primary] hold the captured values.
 */
class SwitchingLambda(
    val secondary: Any?,
    val primary: Any?,
    val kind: Int
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * The arguments are stored swapped: onVideoComplete becomes secondary and lifecycleOwner
     * becomes primary. Kind 29 has no branch of its own, so it reaches the else branch, which
     * reads them back in that order.
     */
    constructor(lifecycleOwner: LifecycleOwner, onVideoComplete: () -> Unit) : this(onVideoComplete, lifecycleOwner, 29)

    /**
     * Kind 22's body; p1 is ignored. The removal from host.g happens while holding host.e, so any
     * other code that touches g under the same lock sees a consistent list.
     */
    private fun removeFrameCallback(p1: Any?): Any {
        val host = secondary as app.hashing.X_2
        val callback = primary as Choreographer.FrameCallback
        synchronized(host.e) {
            host.g.remove(callback)
        }
        return Unit
    }

    /**
     * Every branch casts its inputs without checking them first, so the kind must match how the
     * instance was built.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            0 -> {
                (secondary as b3.H_2).G(primary as LifecycleOwner)
                // This branch returns Y.w0(1) rather than Unit, after G has been called with the
                // owner.
                Y.w0(1)
            }
            // Branches 1, 2, 7, 16, 18 and 19 return Jf.l with a different final number (8, 9, 10,
            // 11, 13, 14), so each produces a distinct result.
            1 -> Jf.l(secondary as B0.c1_2<Any?>, primary as d3.i_2, 8)
            2 -> {
                val holder = secondary as e0.w0
                val view = primary as View
                // holder.s counts calls. Setup runs only on the first call, when the count is
                // still 0. For example, the first call installs the listener and leaves s at 1,
                // and a second call skips setup and leaves s at 2.
                if (holder.s == 0) {
                    val listener = holder.t
                    androidx.core.view.P_2.u(view, listener)
                    // requestApplyInsets is called only when the view is already attached;
                    // otherwise the view is simply left to pick up the listener once it attaches.
                    if (view.isAttachedToWindow) {
                        view.requestApplyInsets()
                    }
                    view.addOnAttachStateChangeListener(listener)
                    androidx.core.view.c0_2.s(view, listener)
                }
                holder.s++
                Jf.l(holder, view, 9)
            }
            3 -> {
                // p1 must be the storage path string. It is forwarded together with the name and
                // details of the captured document's file.
                val storagePath = p1 as String
                val file = (primary as StoredDocument).file
                (secondary as (Any?, Any?, Any?) -> Any?).invoke(storagePath, file.name, file.details)
                Unit
            }
            4 -> {
                val index = (p1 as Number).toInt()
                val line = (secondary as B.a_2).r(index)
                val items = line.a as List<*>
                // The list is sized to the line's item count, because one pair is added per item.
                val result = ArrayList<Pair<Int, I1.a_2>>(items.size)
                var itemIndex = line.b
                var offset = 0
                // Item indices start at line.b and offsets start at 0, each growing per item. For
                // example, with b = 5 and spans 2 and 3, the pairs are (5, constraints at offset 0
                // with span 2) and (6, constraints at offset 2 with span 3).
                for (i in 0 until items.size) {
                    val span = (items[i] as g0.b_2).a.toInt()
                    val constraints = (primary as R.e_2).a(offset, span)
                    result.add(Pair(itemIndex, I1.a_2(constraints)))
                    itemIndex++
                    offset += span
                }
                result
            }
            5 -> {
                val event = p1 as MotionEvent
                val filter = primary as g1.r_2
                // Only ACTION_DOWN records the filter's verdict, as 2 for true and 3 for false.
                // Other actions still run the filter but discard its result.
                if (event.actionMasked == MotionEvent.ACTION_DOWN) {
                    (secondary as Kl.r_2).b = if (filter.b.invoke(event) as Boolean) 2 else 3
                } else {
                    filter.b.invoke(event)
                }
                Unit
            }
            6 -> {
                val info = p1 as PassportBackInfo
                val viewModel = secondary as PassportBackInfoViewModel
                // Both coroutines start on Dispatchers.IO with no ordering between them, and
                // primary is invoked right away without waiting for either one to finish.
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = g5.c_2(viewModel, info, null) as suspend CoroutineScope.() -> Unit
                )
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = g5.d_2(viewModel, info, null) as suspend CoroutineScope.() -> Unit
                )
                (primary as () -> Unit).invoke()
                Unit
            }
            7 -> {
                val state = secondary as h0.h0_2
                // primary is removed from state.c before Jf.l runs.
                state.c.remove(primary)
                Jf.l(state, primary, 10)
            }
            8 -> {
                val info = p1 as PassportFrontInfo
                val viewModel = secondary as PassportFrontInfoViewModel
                // Unlike kind 6, this branch logs the analytics event before starting its two IO
                // coroutines.
                viewModel.analytics.logEvent("passport_info_screen_completed")
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = i5.f_2(viewModel, info, null) as suspend CoroutineScope.() -> Unit
                )
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = i5.g_2(viewModel, info, null) as suspend CoroutineScope.() -> Unit
                )
                (primary as () -> Unit).invoke()
                Unit
            }
            9 -> {
                // A null error means success. The result of primary's i() is then handed to
                // completer.a.
                val error = p1 as Throwable?
                val completer = secondary as N1.h_2
                if (error != null) {
                    // This is java.util.concurrent's CancellationException. The completer's a, b
                    // and c fields are cleared only when cancel(true) on the stored future returns
                    // true; d is set to true either way.
                    if (error is CancellationException) {
                        completer.d = true
                        val future = completer.b
                        if (future != null && future.b.cancel(true)) {
                            completer.a = null
                            completer.b = null
                            completer.c = null
                        }
                    } else {
                        // Any other failure is passed on to completer.b.
                        completer.b(error)
                    }
                } else {
                    completer.a((primary as Fk.K_2).i())
                }
                Unit
            }
            10 -> {
                (secondary as app.visa.flow2.E2_2).b.j(!((primary as B0.c1_2<Any?>).value as Boolean))
                Unit
            }
            11 -> {
                // Only the a field of the T0.c_2 argument is captured by the launched coroutine,
                // alongside primary.
                val position = (p1 as T0.c_2).a
                (secondary as CoroutineScope).launch(
                    block = ll.v_2(position, null, primary as (Any?, Any?) -> Any?) as suspend CoroutineScope.() -> Unit
                )
                Unit
            }
            12 -> {
                val value = p1 as B1.H_2
                // primary runs only when the new value is not equal to the captured one, so
                // repeating the same value is a no-op.
                if (secondary as B1.H_2 != value) {
                    (primary as (Any?) -> Unit).invoke(value)
                }
                Unit
            }
            13 -> {
                val keyEvent = (p1 as e1.b_2).a
                // The result is true only when all three conditions hold and g(null) has been
                // called. Any other key event returns false.
                var handled = false
                if ((secondary as app.lambdas2.Z_2).a() == app.lambdas2.N_2.Selection &&
                    keyEvent.keyCode == KeyEvent.KEYCODE_BACK &&
                    D.d_2.Q(e1.c_2.Z(keyEvent), 1)
                ) {
                    (primary as q0.F_2).g(null)
                    handled = true
                }
                handled
            }
            14 -> {
                val scope = p1 as k1.W_2
                // A null result from V_2.m places nothing.
                val placements = app.lambdas2.V_2.m(secondary as List<*>, (primary as m0.b0_2).a)
                if (placements != null) {
                    for (i in 0 until placements.size) {
                        val pair = placements[i] as Pair<*, *>
                        val placeable = pair.first as k1.X_2
                        val offsetProvider = pair.second as (() -> Any?)?
                        k1.W_2.e(scope, placeable, if (offsetProvider != null) (offsetProvider.invoke() as I1.h_2).a else 0L)
                    }
                }
                Unit
            }
            15 -> {
                val keyEvent = (p1 as e1.b_2).a
                val device = keyEvent.device
                var handled = false
                // Directional pad keys from a physical device move focus; the center key hides the keyboard.
                if (device != null && device.supportsSource(513) && !device.isVirtual &&
                    D.d_2.Q(e1.c_2.Z(keyEvent), 2) && keyEvent.source != 257
                ) {
                    val focusManager = secondary as S0.h_2
                    // Key codes 19, 20, 21 and 22 pass 5, 6, 3 and 4 to d, and the result of d
                    // becomes the return value. Other codes outside 19–23 leave handled false.
                    if (app.lambdas2.V_2.l(19, keyEvent)) {
                        handled = (focusManager as androidx.compose.ui.focus.b_2).d(5)
                    } else if (app.lambdas2.V_2.l(20, keyEvent)) {
                        handled = (focusManager as androidx.compose.ui.focus.b_2).d(6)
                    } else if (app.lambdas2.V_2.l(21, keyEvent)) {
                        handled = (focusManager as androidx.compose.ui.focus.b_2).d(3)
                    } else if (app.lambdas2.V_2.l(22, keyEvent)) {
                        handled = (focusManager as androidx.compose.ui.focus.b_2).d(4)
                    } else if (app.lambdas2.V_2.l(23, keyEvent)) {
                        // Code 23 counts as handled even when there is no keyboard controller to
                        // call b on.
                        val keyboardController = (primary as app.lambdas2.Z_2).c
                        if (keyboardController != null) {
                            (keyboardController as n1.j0_2).b()
                        }
                        handled = true
                    }
                }
                handled
            }
            16 -> Jf.l(secondary as B0.e0_2<Any?>, primary as d0.k_2, 11)
            17 -> {
                val scope = p1 as k1.W_2
                // Either list may be null and is then skipped. Fixed placements are always placed
                // before lazy ones.
                val fixedPlacements = secondary as List<*>?
                if (fixedPlacements != null) {
                    for (i in 0 until fixedPlacements.size) {
                        val pair = fixedPlacements[i] as Pair<*, *>
                        // Fixed entries carry their offset directly, unlike the lazy list below,
                        // which asks a provider for it.
                        k1.W_2.e(scope, pair.first as k1.X_2, (pair.second as I1.h_2).a)
                    }
                }
                val lazyPlacements = primary as List<*>?
                if (lazyPlacements != null) {
                    for (i in 0 until lazyPlacements.size) {
                        val pair = lazyPlacements[i] as Pair<*, *>
                        val placeable = pair.first as k1.X_2
                        val offsetProvider = pair.second as (() -> Any?)?
                        k1.W_2.e(scope, placeable, if (offsetProvider != null) (offsetProvider.invoke() as I1.h_2).a else 0L)
                    }
                }
                Unit
            }
            18 -> {
                val context = secondary as Context
                val callbacks = primary as app.hashing.O_2
                // The callbacks are registered on the application context rather than the captured
                // one.
                context.applicationContext.registerComponentCallbacks(callbacks)
                Jf.l(context, callbacks, 13)
            }
            19 -> {
                val context = secondary as Context
                val callbacks = primary as n1.P_2
                context.applicationContext.registerComponentCallbacks(callbacks)
                Jf.l(context, callbacks, 14)
            }
            // Builds a new n1.s0 from secondary and an m0.m_2 wrapping primary with 9.
            20 -> n1.s0(secondary as o0.z_2, m0.m_2(primary as app.hashing.T_2, 9))
            21 -> {
                val session = secondary as n1.s0
                // Everything up to d.g() runs under session.c, so e is set and connections are
                // processed in a single locked step.
                synchronized(session.c) {
                    session.e = true
                    val connections = session.d
                    val size = connections.c
                    // The do-while reads content[0] before checking i, so the size > 0 guard keeps
                    // it from running on an empty collection. For example, size 2 visits indices 0
                    // and 1.
                    if (size > 0) {
                        val content = connections.a
                        var i = 0
                        do {
                            // Weak references that have already been cleared yield null and are
                            // skipped.
                            val connection = (content[i] as WeakReference<*>).get() as B1.q_2?
                            if (connection != null) {
                                val delegate = connection.b
                                // Each live connection's b is passed to a and then set to null, so
                                // a second pass would skip it.
                                if (delegate != null) {
                                    connection.a(delegate)
                                    connection.b = null
                                }
                            }
                        } while (++i < size)
                    }
                    session.d.g()
                }
                (primary as app.hashing.T_2).b.a.c()
                Unit
            }
            22 -> removeFrameCallback(p1)
            23 -> {
                ((secondary as B0.o0_2).b as Choreographer).removeFrameCallback(primary as Choreographer.FrameCallback)
                Unit
            }
            24 -> {
                val owners = p1 as n1.k_2
                val composition = secondary as n1.n1_2
                // When composition.c is true the call changes nothing.
                if (!composition.c) {
                    val lifecycle = owners.a.lifecycle
                    val content = primary as (Any?, Any?) -> Unit
                    // The newest content is stored in e on every call that passes the check,
                    // including the first.
                    composition.e = content
                    // The first call records the lifecycle and registers the composition as its
                    // observer. Later calls pass the content to b.c right away, but only if the
                    // lifecycle is at least CREATED.
                    if (composition.d == null) {
                        composition.d = lifecycle
                        lifecycle.addObserver(composition)
                    } else if (lifecycle.currentState >= Lifecycle.State.CREATED) {
                        composition.b.c(J0.a_2(-2000640158, true, n1.m1_2(composition, content, 1)))
                    }
                }
                Unit
            }
            25 -> {
                val match = p1 as MatchResult
                val firstIndex = secondary as Ref.IntRef
                // -1 acts as the not-yet-set marker, so only the first match's start is recorded.
                // For example, matches over 2..4 and then 7..8 leave the first index at 2 and the
                // end at 9.
                if (firstIndex.element == -1) {
                    firstIndex.element = match.range.first
                }
                (primary as Ref.IntRef).element = match.range.last + 1
                ""
            }
            26 -> {
                val options = p1 as b3.L
                options.b = true
                // A non-null photo result takes precedence over the alternate-flow flag, and
                // DefaultRoute is used only when neither applies.
                val route = if ((secondary as PhotoViewModel).photoResult != null) {
                    PhotoResultRoute.route
                } else if ((primary as PhotoFlowArgs).fromAlternateFlow) {
                    AlternateRoute.route
                } else {
                    DefaultRoute.route
                }
                // Pop up to the chosen route, inclusive, without saving its state.
                if (route.isBlank()) {
                    throw IllegalArgumentException("Cannot pop up to an empty route")
                }
                options.e = route
                options.d = -1
                options.f = false
                // f is reset to false and then overwritten with popUpTo.a, so it always ends up
                // true.
                val popUpTo = app.tree.Y_2()
                popUpTo.a = true
                options.f = popUpTo.a
                options.g = false
                Unit
            }
            27 -> {
                val change = p1 as g1.n_2
                if ((secondary as g0.t_2).I(change.c, primary as ed.b_2)) {
                    change.a()
                }
                Unit
            }
            28 -> {
                val menu = p1 as a0.i_2
                val manager = secondary as q0.F_2
                // Cut needs both a selection and an editable field, while copy needs only a
                // selection. Each J_2 gets tag 0 to 3, matching the item numbers 1 to 4.
                val hasSelection = !v1.J_2.b(manager.l().b)
                val editable = manager.k
                val canCut = hasSelection && editable.value as Boolean
                val onAction = primary as a0.n_2
                a0.i_2.b(menu, L7.Z_2(1, 13), canCut, q0.J_2(onAction, manager, 0))
                a0.i_2.b(menu, L7.Z_2(2, 13), hasSelection, q0.J_2(onAction, manager, 1))
                val canPaste = if (editable.value as Boolean) {
                    val clipboard = manager.g
                    if (clipboard != null) {
                        val description = (clipboard as n1.g_2).a.primaryClipDescription
                        description?.hasMimeType("text/*") ?: false
                    } else {
                        false
                    }
                } else {
                    false
                }
                a0.i_2.b(menu, L7.Z_2(3, 13), canPaste, q0.J_2(onAction, manager, 2))
                // Select all stays enabled whenever the value from J_2.c differs from the full
                // text length.
                val canSelectAll = v1.J_2.c(manager.l().b) != manager.l().a.a.length
                a0.i_2.b(menu, L7.Z_2(4, 13), canSelectAll, q0.J_2(onAction, manager, 3))
                Unit
            }
            else -> {
                // Reached by any kind outside 0–28. p1 must be a Context, and the new player is
                // returned after its completion callback is attached.
                val context = p1 as Context
                val player = VideoPlayerView(context, primary as LifecycleOwner)
                player.onVideoComplete = secondary as () -> Unit
                player
            }
        }
}
