/*
 * Describes a request to the analytics endpoint whose URL is the base address plus a query string
 * built from the given parameters. It allows at most one retry and treats only status 429 as rate
 * limiting. Equality and hashing use just params and headers, since the URL is derived from
 * params.
 */
package app.network2

internal class AnalyticsRequest(
    params: LinkedHashMap<String, String>,
    headers: LinkedHashMap<String, String>
) : AppointmentState() {
    val params: Map<String, String> = params
    override val headers: Map<String, String> = headers
    override val maxRetries: Int
        get() = 1
    override val rateLimit: IntRange = 429..429
    // The query string is appended only when there are parameters
    override val url: String = listOfNotNull(
        "https://q.stripe.com",
        QueryParams.flatten(null, QueryParams.prepare(params))
            .joinToString(separator = "&") { it.toString() }
            .takeIf { it.isNotEmpty() }
    ).joinToString(separator = "?")

    /**
     * Two requests with equal params and headers compare equal even when they are different
     * objects.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnalyticsRequest) return false

        if (params != other.params) return false
        if (headers != other.headers) return false

        return true
    }

    /**
     * Uses the same two fields as equals, so equal requests give equal hash codes.
     */
    override fun hashCode(): Int {
        var result = params.hashCode()
        result = 31 * result + headers.hashCode()
        return result
    }

    override fun toString(): String {
        return "AnalyticsRequest(params=$params, headers=$headers)"
    }
}
