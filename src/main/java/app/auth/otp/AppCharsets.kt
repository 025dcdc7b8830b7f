package app.auth.otp

/** Charset the auth routes encode and decode their arguments with. */
object AppCharsets {
    const val URL_ENCODING = "UTF-8"
    const val ENCODING = URL_ENCODING
    val encoding: String get() = URL_ENCODING
}
