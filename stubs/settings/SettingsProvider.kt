// Stand-in: settings.SettingsProvider is Crashlytics' SettingsProvider (firebase-crashlytics, not served)
package settings

interface SettingsProvider {
    fun getSettingsSync(): AppSettings
}
