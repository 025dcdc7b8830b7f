// Join: app.support.v_2 is firebase-messaging's SyncTask (package-private there, reached through com.google.firebase.messaging.syncTask): c = its FirebaseMessaging, a() = isDeviceConnected
package app.support

import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.isSyncTaskConnected
import com.google.firebase.messaging.syncTask

class v_2(@JvmField val c: FirebaseMessaging, nextDelaySeconds: Long) : Runnable {
    private val task = c.syncTask(nextDelaySeconds)

    override fun run() = task.run()

    fun a(): Boolean = isSyncTaskConnected(task)
}
