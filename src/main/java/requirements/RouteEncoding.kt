package requirements

/** The charset the traveler-requirement route argument is URL-encoded with. */
object RouteEncoding {
    const val CHARSET = routes.URL_ENCODING
}
