package app.work

/**
 * Holds one shared object for code that reads it later: the app's HTTP client for downloads, or
 * the view an insets controller acts on below API 30.
 */
class ClientHolder(@JvmField val client: Any?)
