package app.referral

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// The lambda objects that ReferralKeys wraps in its ComposableLambdaImpl keys.
@Suppress("UNCHECKED_CAST")
object ItemSpacerContent : (LazyItemScope, Composer, Int) -> Unit {
    private val content: @Composable LazyItemScope.() -> Unit = { ItemSpacerContent() }

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) =
        (content as (LazyItemScope, Composer, Int) -> Unit)(scope, composer, changed)
}

@Suppress("UNCHECKED_CAST")
object ReferralIconContent : (Composer, Int) -> Unit {
    private val content: @Composable () -> Unit = { ReferralIconContent() }

    override fun invoke(composer: Composer, changed: Int) = (content as (Composer, Int) -> Unit)(composer, changed)
}
