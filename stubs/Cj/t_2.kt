// Join: Cj.t_2 is kotlin-reflect's FunctionDescriptor
package Cj

typealias t_2 = kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
