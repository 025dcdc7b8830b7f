/*
 * Reports deep links and screen views to Analytics from activity lifecycle events, once register()
 * adds this object to the application's callbacks. When an activity is created with intent data,
 * each non-empty query parameter and the full url are sent as a Deep Link Opened event. When an
 * activity starts, its label is sent as a screen view. The class simple name is used instead when
 * the label is empty or equals the app label. Each kind of event is gated by its own AppConfig
 * flag, read every time a callback fires.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.os.Bundle
import app.analytics.ActivityCallbackRegistrar
import app.analytics.Analytics
import app.config.AppConfig

class DeepLinkLifecycleCallbacks(application: Application, private val settings: AppConfig) : Application.ActivityLifecycleCallbacks, ActivityCallbackRegistrar {
    private val application = application

    override fun register() {
        this.application.registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        if (settings.deepLinkTrackingEnabled) {
            val data = activity.getIntent().getData()
            if (data != null) {
                // Insertion order is kept, so parameters appear as iterated, with url added last.
                val properties = LinkedHashMap<String?, String?>()
                try {
                    val paramNames = data.getQueryParameterNames()
                    val i = paramNames.iterator()
                    while (i.hasNext()) {
                        val paramName = i.next()
                        val paramValue = data.getQueryParameter(paramName)
                        if (paramValue != null && paramValue.length > 0) {
                            properties.put(paramName, paramValue)
                        }
                    }
                } catch (_: UnsupportedOperationException) {
                    settings.logger.log("Deep link $data has invalid query param names.")
                } finally {
                    properties.put("url", data.toString())
                    Analytics.instance.trackEvent("Deep Link Opened", properties = properties)
                }
            }
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }


    override fun onActivityStarted(activity: Activity) {
        if (this.settings.screenTrackingEnabled) {
            var name: String?
            try {
                val info = activity.getPackageManager().getActivityInfo(activity.getComponentName(), PackageManager.GET_META_DATA)
                name = info.loadLabel(activity.getPackageManager()).toString()
                val activityLabel = name
                val appLabel = activity.getApplicationInfo().loadLabel(activity.getPackageManager()).toString()
                // Example: a label Checkout that differs from the app label is kept, while an
                // empty or app-matching label falls back to the class name, so
                // app.ui.CheckoutActivity becomes CheckoutActivity.
                if (activityLabel.length <= 0 || activityLabel == appLabel) {
                    name = info.name
                    name = name.substring(name.lastIndexOf('.') + 1)
                } else if (activityLabel == info.name) {
                    name = activityLabel.substring(activityLabel.lastIndexOf('.') + 1)
                }
            } catch (ex: Throwable) {
                this.settings.logger.log("Error getting the Activity's label or name: " + ex + '.')
                name = null
            }

            if (name != null && name.length > 0) {
                Analytics.instance.screen(name, null)
            }
        }
    }

    override fun onActivityStopped(activity: Activity) {
    }
}
