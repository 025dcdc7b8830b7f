package app.network2

/** The id the server gives a request, read from its Request-Id header. */
data class PassportMapper(val value: String) {
    override fun toString(): String = value
}
