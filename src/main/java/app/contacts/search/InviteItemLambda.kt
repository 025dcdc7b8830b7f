/*
 * Renders one lazy-list item picked by kind: kind 0 draws the INVITE FRIENDS section header, and
 * kinds 1 and 2 draw 4 and 10 dp spacers. Any other kind, including negative ones, draws a 32 dp
 * spacer. The companion builds one instance per kind and wraps each as a LazyItemScope composable,
 * cast to a plain function of scope, composer and int.
 */
package app.contacts.search

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class InviteItemLambda(
    private val kind: Int,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        when (kind) {
            0 -> InviteHeader()
            1 -> Spacer(modifier = Modifier.height(4.dp))
            2 -> Spacer(modifier = Modifier.height(10.dp))
            else -> Spacer(modifier = Modifier.height(32.dp))
        }
    }

    @Composable
    private fun InviteHeader() {
        SectionHeader(Modifier, "INVITE FRIENDS")
    }

    /** The four kinds as the lambda objects ComposableLambdas wraps. */
    companion object {
        @JvmField val inviteHeader = asFunction(0)
        @JvmField val smallSpacer = asFunction(1)
        @JvmField val mediumSpacer = asFunction(2)
        @JvmField val largeSpacer = asFunction(3)

        @Suppress("UNCHECKED_CAST")
        private fun asFunction(kind: Int): (LazyItemScope, Composer, Int) -> Unit {
            // Each call makes its own instance, so the four fields hold independent lambdas fixed
            // to their kind.
            val lambda = InviteItemLambda(kind)
            val content: @Composable LazyItemScope.() -> Unit = { lambda(this) }
            return content as (LazyItemScope, Composer, Int) -> Unit
        }
    }
}
