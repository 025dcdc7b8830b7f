// Join: f0.e_2 is androidx.compose.foundation.lazy.LazyListScope; n = items(count, key, contentType, itemContent), the item content a composable lambda object
package f0

import app.runtime.asComposable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable

typealias e_2 = LazyListScope

@Suppress("UNCHECKED_CAST")
fun LazyListScope.n(count: Int, key: Any?, contentType: Any?, itemContent: Any) =
    items(count, key as ((Int) -> Any)?, (contentType ?: { _: Int -> null }) as (Int) -> Any?, asComposable(itemContent))
