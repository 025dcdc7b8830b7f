/*
 * Bundles several small UI actions into one no-argument function object: kind picks the branch
 * that invoke runs, target and extra carry that branch's objects, and enabled is its flag. invoke
 * casts target and extra to the types its branch expects, so they must match the kind. Kind 3
 * returns true, kind 5 returns a list, and all other kinds return Unit.
 */
package app.kyc.ui

import androidx.compose.material.DrawerState
import androidx.compose.material.DrawerValue
import androidx.compose.runtime.MutableState
import app.dispatch4.VisibleState
import app.remote.ClientResource
import app.remote.Source
import app.saved.Registry
import app.splash.Passport
import app.text.Binder
import app.traveler.ui.NullCheckLambda
import app.traveler.ui.ResourceObserver
import okhttp3.Request
import app.ui.Painter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Several small actions behind one function object; [kind] selects which one runs.
 */
class ActionLambda(
    val kind: Int,
    val target: Any?,
    val extra: Any?,
    val enabled: Boolean,
) : Function0<Any> {

    constructor(binder: Binder, painter: Painter, enabled: Boolean) : this(3, binder, painter, enabled)

    constructor(source: Source, enabled: Boolean, request: Request) : this(5, source, request, enabled)

    /**
     * Argument order differs from the primary constructor: callback becomes target, and extra
     * keeps its slot.
     */
    constructor(enabled: Boolean, extra: Any?, callback: Function<*>, kind: Int) : this(kind, callback, extra, enabled)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // When enabled, the click callback runs; when disabled, the flag in extra is set
                // to true instead.
                if (enabled) {
                    val onClick = target as () -> Unit
                    onClick()
                } else {
                    val enabledFlag = extra as MutableState<Boolean>
                    enabledFlag.value = true
                }
            }
            1 -> {
                val state = extra as ResourceObserver
                // onVisible is sent before the callback only when enabled, while onAction follows
                // the callback in every case.
                if (enabled) {
                    state.onVisible(VisibleState)
                }
                val callback = target as () -> Unit
                callback()
                state.onAction(NullCheckLambda.CHECK_NULL)
            }
            2 -> {
                val callback = target as (Passport) -> Unit
                // The callback runs only when disabled, and only if the passport held in extra is
                // non-null.
                if (!enabled) {
                    (extra as MutableState<Passport?>).value?.let { spec ->
                        callback(spec)
                    }
                }
            }
            3 -> {
                val invert = !enabled
                val handle = target as Binder
                // A binder that is not ready releases the painter, and a ready one disposes its
                // handle only when disabled. In every case the result is true.
                if (!handle.isReady()) {
                    val painter = extra as Painter
                    painter.release()
                } else if (invert) {
                    val disposable = handle.handle
                    disposable?.dispose()
                }
                return true
            }
            4 -> {
                if (enabled) {
                    val cards = target as Registry
                    val cardId = extra as String
                    cards.store.remove(cardId)
                }
            }
            5 -> {
                val store = target as Source
                val state = store.source.value
                val labels = store.lookup(state)
                // If the current source value has no labels, the result is an empty list;
                // otherwise enabled fetches in ascending order and disabled in descending order.
                return (if (labels != null) {
                    val more = store.source.resource as ClientResource
                    val request = extra as Request
                    if (enabled) {
                        more.client.fetchAscending(labels, request).toList()
                    } else {
                        more.client.fetchDescending(labels, request).toList()
                    }
                } else {
                    null
                }) ?: emptyList()
            }

            else -> {
                if (enabled) {
                    val cards = target as DrawerState
                    if (cards.anchoredDraggableState.confirmValueChange(DrawerValue.Closed)) {
                        (extra as CoroutineScope).launch {
                            cards.close()
                        }
                    }
                }
            }
        }
        return Unit
    }
}
