// Join: lambdas.TrackedLambda and TrackedLambdas are androidx.compose.runtime.internal's ComposableLambdaImpl (made by composableLambdaInstance) and rememberComposableLambda (see lambdas.ComposableLambdas)
package lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

fun TrackedLambda(key: Int, tracked: Boolean, block: Any): ComposableLambda = composableLambdaInstance(key, tracked, block)

object TrackedLambdas {
    @JvmStatic fun rememberTracked(key: Int, composer: Composer, block: Any): ComposableLambda =
        ComposableLambdas.rememberComposableLambda(key, composer, block)
}
