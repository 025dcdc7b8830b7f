// Stand-in: effects.DisposeLambda is the DisposableEffect block of a lazy item's cached content (internal to foundation): on dispose the cached content is dropped
package effects

import androidx.compose.runtime.DisposableEffectResult
import lazylayout.CachedItemContent

class DisposeLambda(private val cached: CachedItemContent, private val index: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): DisposableEffectResult {
        return object : DisposableEffectResult {
            override fun dispose() {
                cached.content = null
            }
        }
    }
}
