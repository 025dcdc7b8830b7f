// Join: Cj.j_2 is kotlin-reflect's DeclarationDescriptor
package Cj

typealias j_2 = kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
