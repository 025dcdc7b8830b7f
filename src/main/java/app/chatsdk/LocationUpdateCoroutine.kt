package app.chatsdk

internal class LocationUpdateCoroutine(
    private val manager: EtaInfoManager,
    private val countryCode: String?,
) {
    suspend fun run() {
        val store = manager.settings
        val ctx = store.context
        val cc = countryCode
        // A null code clears the residence setting instead of writing a string.
        if (cc == null) {
            store.updateStringSetting(null)
        } else {
            store.updateStringSetting(cc)
        }
    }
}
