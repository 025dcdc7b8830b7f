/*
 * Draws one drawable resource as a material Icon with no content description. The companion
 * exposes that drawing as a composable lambda cast to the (Composer, Int) function shape.
 */
package app.contacts.search

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.painterResource

internal class IconLambda {
    @Composable
    operator fun invoke() {
        Icon(
            painter = painterResource(2131231707),
            contentDescription = null,
        )
    }

    /** The icon as the lambda object ComposableLambdas wraps. */
    companion object {
        private val content: @Composable () -> Unit = { IconLambda()() }

        @Suppress("UNCHECKED_CAST")
        @JvmField val instance = content as (Composer, Int) -> Unit
    }
}
