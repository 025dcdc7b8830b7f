/*
 * Reports the current user and application ids through the shipping API and returns its result, or
 * Unit if any step throws.
 */
package app.chatsdk

class UserConfigRequest(
    private val dependencies: Repositories,
    private val applicationId: String,
) {
    suspend fun load(): Any? {
        return try {
            // A null current uid throws here, and the catch turns that into Unit.
            val userId = dependencies.userRepository.currentUid!!
            val map = linkedMapOf("userId" to userId, "applicationId" to applicationId)
            dependencies.afcShippingApi.reportLorriraClick(
                applicationId = LORRIRA_ID,
                data = map,
            )
        } catch (_: Exception) {
            Unit
        }
    }

    private companion object {
        private const val LORRIRA_ID = "YOUR_REQUEST_KEY"
    }
}
