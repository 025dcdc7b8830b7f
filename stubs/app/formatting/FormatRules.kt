// Join: app.formatting.FormatRules is the Kotlin compiler's TypeCheckerState
package app.formatting

typealias FormatRules = org.jetbrains.kotlin.types.TypeCheckerState
