// Join: providers.ContentProviders.provide is CompositionLocalProvider(LocalSaveableStateRegistry provides registry, content)
package providers

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.LocalSaveableStateRegistry
import androidx.compose.runtime.saveable.SaveableStateRegistry
import e0.compose

object ContentProviders {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun provide(registry: SaveableStateRegistry, content: (Any?, Any?) -> Any?, composer: Composer, changed: Int) =
        composer.compose {
            CompositionLocalProvider(LocalSaveableStateRegistry provides registry, (content as Any) as @androidx.compose.runtime.Composable () -> Unit)
        }
}
