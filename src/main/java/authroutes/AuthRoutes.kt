package authroutes

/** Charset of the auth routes' URL-encoded arguments. */
const val URL_ENCODING = "UTF-8"
