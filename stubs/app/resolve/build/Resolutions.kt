// Join: app.resolve.build.Resolutions is the Kotlin compiler's AbstractTypeChecker (create = isSubtypeForSameConstructor)
package app.resolve.build

import org.jetbrains.kotlin.types.AbstractTypeChecker
import org.jetbrains.kotlin.types.TypeCheckerState
import org.jetbrains.kotlin.types.model.RigidTypeMarker
import org.jetbrains.kotlin.types.model.TypeArgumentListMarker

typealias Resolutions = AbstractTypeChecker

fun AbstractTypeChecker.create(state: TypeCheckerState, arguments: TypeArgumentListMarker, superType: RigidTypeMarker): Boolean =
    with(this) { state.isSubtypeForSameConstructor(arguments, superType) }
