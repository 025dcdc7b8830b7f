package app.chatsdk

internal class LocationUpdateCoroutine(
    private val manager: EtaInfoManager,
    private val countryCode: String?,
) {
    suspend fun run() {
        val store = manager.settings
        val ctx = store.context
        val cc = countryCode
        // A null code clears the stored pin code instead of writing a string.
        if (cc == null) {
            store.updateStringSetting(ctx, null)
        } else {
            store.updateStringSetting(ctx, cc)
        }
    }
}
