// Join: app.resolve.Resolver is the Kotlin compiler's TypeSystemContext (resolve = asArgumentList)
package app.resolve

import org.jetbrains.kotlin.types.model.RigidTypeMarker
import org.jetbrains.kotlin.types.model.TypeArgumentListMarker
import org.jetbrains.kotlin.types.model.TypeSystemContext

typealias Resolver = TypeSystemContext

fun TypeSystemContext.resolve(type: RigidTypeMarker): TypeArgumentListMarker = type.asArgumentList()
