// Join: messaging.ProxyNotificationTask is firebase-messaging's ProxyNotificationInitializer.setEnableProxyNotification runnable (its private lambda, reached by reflection)
package messaging

import android.content.Context
import com.google.android.gms.tasks.TaskCompletionSource

class ProxyNotificationTask(
    private val context: Context,
    private val enabled: Boolean,
    private val source: TaskCompletionSource<*>
) : Runnable {
    override fun run() {
        val method = Class.forName("com.google.firebase.messaging.ProxyNotificationInitializer").getDeclaredMethod(
            "lambda\$setEnableProxyNotification\$0",
            Context::class.java,
            Boolean::class.javaPrimitiveType,
            TaskCompletionSource::class.java
        )
        method.isAccessible = true
        method.invoke(null, context, enabled, source)
    }
}
