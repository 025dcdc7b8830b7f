// Stand-in: settings.SessionSettingsProvider is firebase-sessions' SettingsProvider (internal there): session settings one source overrides, null where it sets none
package settings

import kotlin.time.Duration

interface SessionSettingsProvider {
    fun sessionEnabled(): Boolean?
    fun sessionRestartTimeout(): Duration?
    fun samplingRate(): Double?
    suspend fun updateSettings()
}
