// Join: descriptor.VectorPainterColor is kotlin-reflect's ValueParameterDescriptor
package descriptor

typealias VectorPainterColor = kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
