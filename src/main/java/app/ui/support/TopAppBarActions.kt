package app.ui.support

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.forex.host.LocalNoDataValue
import com.bumptech.glide.c_2

/**
 * When [showActions] is set, shows the help entry whose callbacks open Freshchat
 * with the current chat config data.
 */
class TopAppBarActions(
    private val flags: Int,
    private val color: Color,
    private val showActions: Boolean,
) {
    @Composable
    operator fun invoke() {
        // When showActions is false nothing is composed, and the chat config and context are never
        // read.
        if (showActions) {
            val chatConfig = LocalNoDataValue.current
            val context = LocalContext.current
            // Both callbacks carry the same config, and kinds 0 and 1 send the same forex event.
            c_2.r(
                ForexAnalyticsAction(chatConfig, context, 0),
                ForexAnalyticsAction(chatConfig, context, 1),
            ) { requestPermission -> HelpSection(color, flags)(requestPermission) }
        }
    }
}
