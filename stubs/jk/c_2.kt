// Join: jk.c_2 is kotlin-reflect's JvmPrimitiveType
package jk

typealias c_2 = kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType
