/*
 * Consumer whose accept depends on mode: mode 0 forwards to a listener Consumer, mode 1 passes an
 * Event to an ImageProcessor, and any other mode treats listener as a String key into
 * FetchCountriesAction.pendingReplies.
 */
package app.dispatch3

import app.dispatch6.ImageProcessor
import app.request.Event
import app.request.FetchCountriesAction
import java.util.Objects
import java.util.function.Consumer

class CallbackAdapter(var listener: Any?, private val mode: Int) : Consumer<Any?> {

    /**
     * The no-argument form selects mode 0 with no listener, so accept throws until a listener is
     * assigned.
     */
    constructor() : this(null, 0)

    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        when (mode) {
            0 -> {
                Objects.requireNonNull(listener as Consumer<Any?>?, "Listener is not set.")
                (listener as Consumer<Any?>).accept(value)
            }
            // A null value is replaced with Event(-3), so the processor never receives null.
            1 -> {
                val result = value as Event?
                (listener as ImageProcessor).process(result ?: Event(-3))
            }
            else -> {
                val result = value as Event?
                // Takes all replies waiting under this key and hands each the result
                val replies = synchronized(FetchCountriesAction.lock) {
                    val pending = FetchCountriesAction.pendingReplies
                    // With no list under the key, accept returns without calling anything; because
                    // the list is removed, a second call with the same key also finds nothing.
                    val list = pending.get(listener as String) as ArrayList<*>? ?: return
                    pending.remove(listener as String)
                    list
                }
                // This loop runs after the synchronized block has ended, so the replies are called
                // without holding the lock.
                var i = 0
                while (i < replies.size) {
                    (replies[i] as Consumer<Any?>).accept(result)
                    i++
                }
            }
        }
    }
}
