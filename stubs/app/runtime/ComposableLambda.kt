// Join: app.runtime.ComposableLambda is androidx.compose.runtime.internal.ComposableLambda, made through composableLambdaInstance
package app.runtime

import androidx.compose.runtime.internal.composableLambdaInstance

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda

fun ComposableLambda(key: Int, tracked: Boolean, block: Any): ComposableLambda = composableLambdaInstance(key, tracked, block)

/**
 * [lambda] as the composable function type its caller expects. ComposableLambdaImpl implements every
 * arity, but Kotlin's checked cast to a function type tests only the first arity it finds (2).
 */
@Suppress("UNCHECKED_CAST")
fun <T> asComposable(lambda: Any): T = lambda as T
