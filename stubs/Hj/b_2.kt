// Join: Hj.b_2 is kotlin-reflect's load.kotlin.KotlinJvmBinaryClass
package Hj

typealias b_2 = kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass
