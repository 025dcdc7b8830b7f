// Join: app.branches.Branch is the Kotlin compiler's type-model RigidTypeMarker (a supertype tried at a forking point)
package app.branches

typealias Branch = org.jetbrains.kotlin.types.model.RigidTypeMarker
