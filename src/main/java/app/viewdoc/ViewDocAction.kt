/*
 * Runs a wrapped zero-argument function and shapes its result by an integer kind. Most kinds call
 * the function and return Unit. A few return the result cast to ViewModelStoreOwner or List, pass
 * it to CollectionHelper.copyOf, or return true. Kinds 14 and 18 to 21 tolerate a null function;
 * all others throw NullPointerException on null.
 */
package app.viewdoc

import androidx.lifecycle.ViewModelStoreOwner
import app.analytics.FallbackEvent
import collections.CollectionHelper
import org.greenrobot.eventbus.EventBus as EventDispatcher
import javax.net.ssl.SSLPeerUnverifiedException

class ViewDocAction(
    val kind: Int,
    val action: Function0<Any?>?,
) : Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                action!!.invoke()
                Unit
            }

            1 -> {
                action!!.invoke()
                Unit
            }

            2 -> {
                action!!.invoke()
                Unit
            }

            3 -> {
                action!!.invoke()
                Unit
            }

            4 -> {
                action!!.invoke()
                Unit
            }

            5 -> {
                action!!.invoke()
                Unit
            }

            7 -> {
                action!!.invoke()
                Unit
            }

            6 -> {
                action!!.invoke()
                Unit
            }

            9 -> {
                action!!.invoke()
                Unit
            }

            8 -> {
                action!!.invoke()
                Unit
            }

            11 -> {
                action!!.invoke()
                Unit
            }

            10 -> {
                action!!.invoke()
                Unit
            }

            // Throws ClassCastException if the result is not a ViewModelStoreOwner.
            13 -> action!!.invoke() as ViewModelStoreOwner

            15 -> {
                action!!.invoke()
                Unit
            }

            17 -> {
                action!!.invoke()
                Unit
            }

            16 -> {
                action!!.invoke()
                Unit
            }

            19 -> {
                action?.invoke()
                Unit
            }

            14 -> {
                action?.invoke()
                Unit
            }

            // With no function, a FallbackEvent is posted on the default EventBus instead.
            21 -> {
                if (action != null) {
                    action.invoke()
                } else {
                    EventDispatcher.getDefault().post(FallbackEvent)
                }
                Unit
            }

            // Only an SSLPeerUnverifiedException from the call maps to an empty list; a non-List
            // result still fails the cast.
            23 -> try {
                action!!.invoke() as List<*>
            } catch (ex: SSLPeerUnverifiedException) {
                emptyList<Any?>()
            }

            20 -> {
                action?.invoke()
                Unit
            }

            22 -> CollectionHelper.copyOf(action!!.invoke() as Iterable<*>)

            // Kinds 24 and 25 report true once the function returns without throwing.
            25 -> {
                action!!.invoke()
                true
            }

            24 -> {
                action!!.invoke()
                true
            }

            18 -> {
                action?.invoke()
                Unit
            }

            else -> {
                // Unlisted kinds, such as 12 or negative values, run the function and return Unit.
                action!!.invoke()
                Unit
            }
        }
    }
}
