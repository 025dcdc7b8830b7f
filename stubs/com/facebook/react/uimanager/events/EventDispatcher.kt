// Stand-in for react-android's event dispatcher (not served): keeps the dispatched events.
package com.facebook.react.uimanager.events

class EventDispatcher {
    val dispatched: MutableList<Any> = ArrayList()

    fun dispatchEvent(event: Any) {
        dispatched.add(event)
    }
}
