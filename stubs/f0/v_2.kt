// Join: f0.v_2.a is LazyListStateKt.rememberLazyListState with both start positions left at their defaults (R8 order: $changed, composer, $default)
package f0

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composer
import e0.composeValue

object v_2 {
    @JvmStatic fun a(changed: Int, composer: Composer, defaults: Int): LazyListState = composer.composeValue { rememberLazyListState() }
}
