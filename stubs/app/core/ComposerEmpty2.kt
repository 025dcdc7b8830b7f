// Join: app.core.ComposerEmpty2.Empty is Composer.Empty; ProvidableLocal(policy, defaultFactory) is compositionLocalOf; ScopeUpdateScope.block is the restart block set through updateScope
package app.core

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.compositionLocalOf

object ComposerEmpty2 {
    @JvmField val Empty: Any? = Composer.Empty
}

@Suppress("UNCHECKED_CAST")
fun <T> ProvidableLocal(policy: SnapshotMutationPolicy<*>, defaultFactory: () -> T): ProvidableCompositionLocal<T> =
    compositionLocalOf(policy as SnapshotMutationPolicy<T>, defaultFactory)

@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.block: Any?
    get() = throw UnsupportedOperationException("ScopeUpdateScope.block is write-only")
    set(block) = updateScope(block as (Composer, Int) -> Unit)
