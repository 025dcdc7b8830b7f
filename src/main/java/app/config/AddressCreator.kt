package app.config

/** Charset of the values passed as encoded navigation arguments. */
object AddressCreator {
    const val CHARACTER_ENCODING = "UTF-8"
}
