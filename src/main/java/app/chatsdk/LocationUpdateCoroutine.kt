package app.chatsdk

internal class LocationUpdateCoroutine(
    private val manager: EtaInfoManager,
    private val countryCode: String?,
) {
    suspend fun run() {
        val store = manager.settings
        val ctx = store.context
        val cc = countryCode
        // A null code calls residenceCountryCode instead of writing a string setting.
        if (cc == null) {
            store.residenceCountryCode(ctx)
        } else {
            store.updateStringSetting(ctx, cc)
        }
    }
}
