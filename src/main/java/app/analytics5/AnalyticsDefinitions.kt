/*
 * Supplies Koin factories for the analytics singletons: the kind given to the constructor picks
 * what invoke builds, and the four companion instances fix kinds 0 to 3. Kind 1 takes the event
 * sender and StorageUtil from the scope and stores them, with a device context, on the shared
 * Analytics object. Those two must therefore be resolvable from the same scope when it runs.
 */
package app.analytics5

import android.content.Context
import com.calvitra.kmp.shared.pulse_analytics.appContext
import app.analytics.pulse.StorageUtil as FetchCountriesAction
import app.analytics.pulse.PulseEventSender
import app.analytics4.Analytics
import app.analytics4.DeviceContext
import app.http.ApiClient
import util.DelegatingWrapper
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

public class AnalyticsDefinitions(private val kind: Int) : (Scope, ParametersHolder) -> Any {

    override fun invoke(scope: Scope, it: ParametersHolder): Any {
        when (kind) {
            0 -> {
                // The sender wraps the client of the ApiClient resolved from the scope, so the
                // container must have an ApiClient definition.
                return PulseEventSender(scope.get<ApiClient>().client)
            }
            1 -> {
                val remoteDataSource = scope.get<PulseEventSender>()
                val storageUtil = scope.get<FetchCountriesAction>()
                // This device context is a new instance, separate from the one STORE_DEF registers.
                val deviceContext = DeviceContext()
                Analytics.pulseRemoteDataSource = remoteDataSource
                Analytics.storageUtil = storageUtil
                Analytics.pulseDeviceContext = deviceContext
                // Analytics is a single shared object, so each call overwrites its three fields
                // and returns that same object.
                return Analytics
            }
            2 -> {
                // The application context is used, so the preferences file is not tied to any
                // activity, and private mode limits it to this app.
                val sharedPreferences = appContext.applicationContext
                    .getSharedPreferences("pulse_analytics_preferences", Context.MODE_PRIVATE)
                return FetchCountriesAction(DelegatingWrapper(sharedPreferences))
            }
            else -> {
                // Any kind other than 0, 1 or 2 builds a device context.
                return DeviceContext()
            }
        }
    }

    public companion object {

        @JvmField
        public val API_DEF: AnalyticsDefinitions = AnalyticsDefinitions(0)

        @JvmField
        public val ANALYTICS_DEF: AnalyticsDefinitions = AnalyticsDefinitions(1)

        @JvmField
        public val PREFERENCES_DEF: AnalyticsDefinitions = AnalyticsDefinitions(2)

        @JvmField
        public val STORE_DEF: AnalyticsDefinitions = AnalyticsDefinitions(3)
    }
}
