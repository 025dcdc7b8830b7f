/*
 * Posts one analytics event with its properties as a RequestBody; any exception is printed and
 * never rethrown to the caller.
 */
package app.analytics.pulse

import io.ktor.client.HttpClient
import io.ktor.client.request.post
import io.ktor.client.request.setBody

class PulseEventSender(private val apiClient: HttpClient) {

    suspend fun send(event: String, properties: Map<String, Any?>) {
        try {
            @Suppress("UNCHECKED_CAST")
            val body = RequestBody(event, properties.filterValues { it != null } as Map<String, Any>)
            apiClient.post(app.network.ApiClient.baseUrl("https://api.pulse.example/api/v1/s")) {
                setBody(body)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
