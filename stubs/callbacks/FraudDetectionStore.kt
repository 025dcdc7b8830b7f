// Stand-in: callbacks.SharedCallback(context, workContext) is also stripe's DefaultFraudDetectionDataStore (Stripe not served): the stored fraud-detection data, read and written on the work context
package callbacks

import android.content.Context
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.withContext

class FraudDetectionDataStore(context: Context, private val workContext: CoroutineContext) {
    private val prefs = context.getSharedPreferences("FraudDetectionDataStore", Context.MODE_PRIVATE)

    suspend fun get(): String? = withContext(workContext) { prefs.getString("key_fraud_detection_data", null) }

    fun save(data: String) = prefs.edit().putString("key_fraud_detection_data", data).apply()
}

fun SharedCallback(context: Context, workContext: CoroutineContext) = FraudDetectionDataStore(context, workContext)
