// Stand-in: app.support.IntentHandler and ResultProvider are firebase-messaging internals merged into the app's bag (an intent handed to a service, a value computed for a task)
package app.support

import android.content.Intent

fun interface IntentHandler {
    fun handle(intent: Intent?)
}

fun interface ResultProvider {
    fun compute(): Any?
}
