// Stand-in: connector.AnalyticsConnectorImpl is firebase-analytics' AnalyticsConnectorImpl (not served): logs through the measurement client.
package connector

import android.os.Bundle
import com.google.android.gms.internal.measurement.zzdv

class AnalyticsConnectorImpl(@JvmField val client: zzdv) {
    fun logEvent(origin: String, name: String, params: Bundle?) {
        client.zza(name, (params ?: Bundle()).apply { putString("_o", origin) })
    }
}
