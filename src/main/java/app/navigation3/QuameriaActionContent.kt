/*
 * Draws the post-checkout top bar actions for one of two modes. ChatContent is a round outlined
 * Chat pill that calls requestPermission when tapped. TopAppBarContent reads the chat SDK
 * configuration and Android context from composition locals and hands chat and call callbacks to
 * ForexAnalyticsAction.TopAppBar. The requestPermission argument is used only in the chat mode.
 */
package app.navigation3

import android.content.Context
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.chatsdk.ChatSDKConfigData
import app.core.CompositionLocalKey
import app.style.TypographyDefaults
import app.ui.support.ForexAnalyticsAction

internal enum class QuameriaActionContent {
    ChatContent, TopAppBarContent
}

@Composable
internal fun QuameriaActionContent.Content(requestPermission: () -> Unit) {
    when (this) {
        // Modifier order matters here: the end padding sits outside the border, the clip comes
        // before clickable so the ripple stays inside the circle, and the last padding spaces the
        // content inside the border.
        QuameriaActionContent.ChatContent -> {
            Row(
                modifier = Modifier
                    .padding(end = 16.dp)
                    .border(1.dp, Color.Black, CircleShape)
                    .clip(CircleShape)
                    .clickable { requestPermission() }
                    .padding(horizontal = 8.dp, vertical = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    modifier = Modifier.padding(end = 6.dp),
                    text = "Chat",
                    color = Color.Black,
                    style = TypographyDefaults.labelMedium
                )
                Icon(
                    painter = painterResource(2131231811),
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = Color.Black
                )
            }
        }

        QuameriaActionContent.TopAppBarContent -> {
            // Both values are read while composing, and the callbacks below capture them, so a tap
            // uses the configuration and context in effect at that composition.
            val configurationData: ChatSDKConfigData = CompositionLocalKey.ChatSdkConfigurationData.current
            val context: Context = LocalContext.current
            // The chat and call callbacks are passed first and second, in that order, with
            // QuameriaTopBarSingletons.actionContent as the third argument.
            ForexAnalyticsAction.TopAppBar(
                { configurationData.openChat(context) },
                { configurationData.openCall(context) },
                QuameriaTopBarSingletons.actionContent
            )
        }
    }
}
