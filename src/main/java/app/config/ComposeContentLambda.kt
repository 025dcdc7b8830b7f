package app.config

import androidx.compose.runtime.Composable
import components.ActionButton
import layout.CenteredColumn

class ComposeContentLambda(val kind: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only kind 0 shows the home button; every other value, not just 1, shows the centred
        // content.
        when (kind) {
            0 -> ActionButton(text = "Return to Home", onClick = ResetActionLambda)
            else -> CenteredColumn(content = CenteredContent.content)
        }
    }

    companion object {
        val HOME_BUTTON = ComposeContentLambda(0)
        val DEFAULT_CONTENT = ComposeContentLambda(1)
    }
}
