package app.url

object UrlConstants {
    /** The charset that route arguments are URL-encoded and decoded with. */
    const val ENCODING = "UTF-8"
}
