/*
 * Immutable bundle of user, application, contact and destination values, where any nullable field
 * may be absent.
 */
package app.chatsdk

data class ChatSDKConfigData(
    val userId: String,
    val applicationId: String,
    val userEmail: String?,
    val userPhone: String?,
    val freshchatRestoreId: String?,
    val cadenceTicket: String?,
    val residence: String?,
    val destinationCode: String?,
    val destinationName: String?,
    val isInGodMode: Boolean,
)
