package app.text

/** The charset route segments are URL-encoded with. */
object Encodings {
    const val charsetName = "UTF-8"
}
