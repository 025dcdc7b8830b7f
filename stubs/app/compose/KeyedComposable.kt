// Join: app.compose.KeyedComposable is androidx.compose.runtime.internal.ComposableLambda, made through composableLambdaInstance
package app.compose

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

fun KeyedComposable(key: Int, tracked: Boolean, block: Any): ComposableLambda = composableLambdaInstance(key, tracked, block)
