// Join: Cj.e_2 is kotlin-reflect's ClassDescriptor
package Cj

typealias e_2 = kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
