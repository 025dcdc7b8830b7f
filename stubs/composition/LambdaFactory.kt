// Join: composition.LambdaFactory.create is compose runtime's composableLambda(composer, key, tracked = true, block)
package composition

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambda

object LambdaFactory {
    fun create(key: Int, composer: Composer, block: Any): ComposableLambda = composableLambda(composer, key, true, block)
}
