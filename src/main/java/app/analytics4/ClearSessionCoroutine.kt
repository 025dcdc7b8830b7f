package app.analytics4

/**
 * The latest-event timestamp is kept, so later timeout checks still measure from it.
 */
suspend fun clearSessionCoroutine() {
  // Clear the session ID
  Analytics.storageUtil.setSessionId(null)
}
