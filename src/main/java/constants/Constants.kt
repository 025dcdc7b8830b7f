package constants

object Constants {
    /** The charset that route arguments are URL-encoded and decoded with. */
    const val ENCODING = "UTF-8"
}
