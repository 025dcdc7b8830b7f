/*
 * A composable lambda whose kind picks the body: kind 0 shows a return-home button wired to
 * ResetActionLambda, and any other kind wraps that same button in CenteredColumn.
 */
package app.config

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import app.components.ActionButton
import layout.CenteredColumn

class ComposeContentLambda(val kind: Int) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> ActionButton(text = "Return to Home", onClick = ResetActionLambda)
            else -> CenteredColumn(content = CenteredContent.content)
        }
    }

    companion object {
        @JvmField val HOME_BUTTON = ComposeContentLambda(0)
        @JvmField val DEFAULT_CONTENT = ComposeContentLambda(1)
    }
}

/** The centred body of [ComposeContentLambda.DEFAULT_CONTENT]: the return-home button. */
object CenteredContent {
    /**
     * Calls HOME_BUTTON, so both shared instances end up rendering the same button.
     */
    val content: @Composable ColumnScope.() -> Unit = { ComposeContentLambda.HOME_BUTTON() }
}
