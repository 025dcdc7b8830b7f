// Join: app.composition.ComposableLambda is androidx.compose.runtime.internal.ComposableLambda, made through composableLambdaInstance
package app.composition

import androidx.compose.runtime.internal.composableLambdaInstance

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda

fun ComposableLambda(key: Int, tracked: Boolean, block: Any): ComposableLambda = composableLambdaInstance(key, tracked, block)

fun ComposableBlock(key: Int, tracked: Boolean, block: Any): ComposableLambda = composableLambdaInstance(key, tracked, block)
