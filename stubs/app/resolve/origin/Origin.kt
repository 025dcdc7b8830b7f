// Join: app.resolve.origin.Origin is the Kotlin compiler's TypeCheckerState
package app.resolve.origin

typealias Origin = org.jetbrains.kotlin.types.TypeCheckerState
