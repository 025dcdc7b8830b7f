// Join: app.branches.input.BranchInput is the Kotlin compiler's TypeSystemContext
package app.branches.input

typealias BranchInput = org.jetbrains.kotlin.types.model.TypeSystemContext
