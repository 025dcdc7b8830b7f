// Join: app.types.TypeDescriptor is kotlin-reflect's types.KotlinType
package app.types

typealias TypeDescriptor = kotlin.reflect.jvm.internal.impl.types.KotlinType
