// Join: app.resolve.model.Descriptor is the Kotlin compiler's type-model RigidTypeMarker
package app.resolve.model

typealias Descriptor = org.jetbrains.kotlin.types.model.RigidTypeMarker
