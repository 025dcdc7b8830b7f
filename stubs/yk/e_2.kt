// Join: yk.e_2 is kotlin-reflect's util.Check (b = check; description)
package yk

typealias e_2 = kotlin.reflect.jvm.internal.impl.util.Check

fun e_2.b(functionDescriptor: Cj.t_2): Boolean = check(functionDescriptor)
