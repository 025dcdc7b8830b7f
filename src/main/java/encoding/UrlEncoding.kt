package encoding

/** The charset that route arguments are URL-encoded and decoded with. */
object UrlEncoding {
    const val encoding = "UTF-8"
    const val charset = encoding
}
