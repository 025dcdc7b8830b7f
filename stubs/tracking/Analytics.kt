// Stand-in: tracking.Analytics holds the app's two event SDK clients (not served), a track/screen client and a secondary sender; events are kept in memory
package tracking

import android.content.Context
import java.util.concurrent.CopyOnWriteArrayList

object Analytics {
    class Event(val kind: String, val name: String, val properties: Map<String, Any?>)

    /** Every event handed to either client, oldest first. */
    val events: MutableList<Event> = CopyOnWriteArrayList()

    class Client {
        fun screen(name: String, properties: Map<String, Any?>) { events.add(Event("screen", name, properties)) }
        fun track(name: String, properties: Map<String, Any?> = emptyMap()) { events.add(Event("track", name, properties)) }
    }

    class SecondaryClient {
        fun sendEvent(context: Context?, properties: Map<String, Any?>, name: String) { events.add(Event("event", name, properties)) }
    }

    val client = Client()
    val secondaryClient = SecondaryClient()
}
