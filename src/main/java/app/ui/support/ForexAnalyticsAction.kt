package app.ui.support

import android.content.Context
import app.chatsdk.ChatSDKConfigData
import app.checkout.models.AppUtils

/**
 * Calls [AppUtils.initFreshchat] with the chat config data and a chat event chosen by [kind];
 * does nothing when there is no config data.
 */
class ForexAnalyticsAction(
    private val info: ChatSDKConfigData?,
    private val context: Context,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        // Kinds 0 and 1 both send the "forex" event; every other kind sends "calvitra_black".
        val event = when (kind) {
            0, 1 -> "forex"
            else -> "calvitra_black"
        }

        // A null config skips the chat launch entirely. The restore id goes in as the identify hint.
        info?.let { safeInfo ->
            AppUtils.initFreshchat(
                context = context,
                userId = safeInfo.userId,
                applicationId = safeInfo.applicationId,
                email = safeInfo.userEmail,
                phone = safeInfo.userPhone,
                residence = safeInfo.residence,
                destination = safeInfo.destinationCode,
                destinationCountryName = safeInfo.destinationName,
                identifyHint = safeInfo.freshchatRestoreId,
                cadenceLink = safeInfo.cadenceTicket,
                purpose = event,
                isGodModeActive = safeInfo.isInGodMode,
            )
        }
    }
}
