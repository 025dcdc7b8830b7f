/*
 * Wraps an HTTP response's body, headers and status code, and derives success flags and an
 * optional request id from them.
 */
package app.network2

internal class ApiResponse constructor(
    val body: Any?,
    val headers: Map<String, List<String>>,
    val statusCode: Int
) {
    /**
     * Only exactly 200 counts as successful, while isError is false for all of 200 to 299, so a
     * 201 is neither successful nor an error.
     */
    val isSuccessful = statusCode == 200
    val isError = statusCode < 200 || statusCode >= 300
    /**
     * Null when the Request-Id header is absent, has no values, or its first value is blank.
     */
    val requestId: PassportMapper? = findHeader("Request-Id")
        ?.firstOrNull()
        ?.takeUnless { it.isBlank() }
        ?.let(::PassportMapper)

    /**
     * Matches the header name ignoring case and returns the first matching entry in the map's
     * iteration order.
     */
    fun findHeader(name: String): List<String>? {
        return headers.entries.firstOrNull { (key, _) ->
            key.equals(name, ignoreCase = true)
        }?.value
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ApiResponse) return false

        if (statusCode != other.statusCode) return false
        if (body != other.body) return false
        if (headers != other.headers) return false

        return true
    }

    override fun hashCode(): Int {
        var result = statusCode
        result = 31 * result + (body?.hashCode() ?: 0)
        result = 31 * result + headers.hashCode()
        return result
    }

    /**
     * Leaves out the body and headers.
     */
    override fun toString(): String {
        return "Request-Id: $requestId, Status Code: $statusCode"
    }
}
