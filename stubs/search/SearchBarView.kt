// Stand-in: search.SearchBarView is react-native-screens' SearchBarView (React Native, not served): the events it dispatches are kept in order.
package search

import android.content.Context
import android.widget.FrameLayout

open class SearchBarView(context: Context) : FrameLayout(context) {
    var surfaceId = -1
    val dispatchedEvents = ArrayList<Any>()

    fun dispatchEvent(event: Any) {
        dispatchedEvents.add(event)
    }
}
