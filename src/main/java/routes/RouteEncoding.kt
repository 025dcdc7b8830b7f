package routes

/** The charset that route arguments are URL-encoded and decoded with. */
const val URL_ENCODING = "UTF-8"
