// Stand-in: settings.AppSettings is Crashlytics' fetched app settings (firebase-crashlytics, not served).
package settings

class AppSettings(val expiresAtMillis: Long)
