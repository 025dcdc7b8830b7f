// Join: app.compose.ComposableLambda is androidx.compose.runtime.internal.ComposableLambda, made through composableLambdaInstance
package app.compose

import androidx.compose.runtime.internal.composableLambdaInstance

typealias ComposableLambda = androidx.compose.runtime.internal.ComposableLambda

fun ComposableLambda(key: Int, tracked: Boolean, block: Any): ComposableLambda = composableLambdaInstance(key, tracked, block)
