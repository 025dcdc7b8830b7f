/*
 * Delegates to the manager's fetchCountryCode, yielding its string or null.
 */
package app.chatsdk

internal class CountryLookupCoroutine(
    private val manager: EtaInfoManager,
) {
    suspend fun run(): String? {
        return manager.fetchCountryCode()
    }
}
