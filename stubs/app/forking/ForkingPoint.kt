// Join: app.forking.ForkingPoint is the Kotlin compiler's TypeCheckerState.ForkPointContext.Default (isResolved = result)
package app.forking

import org.jetbrains.kotlin.types.TypeCheckerState

typealias ForkingPoint = TypeCheckerState.ForkPointContext.Default

var TypeCheckerState.ForkPointContext.Default.isResolved: Boolean
    get() = result
    set(value) { result = value }
