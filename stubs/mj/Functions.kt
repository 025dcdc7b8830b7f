// Join: mj is kotlin.jvm.functions (a_2 = Function0, k_2 = Function1, n_2 = Function2, p_2 = Function3, o_2 = Function4)
package mj

typealias a_2 = Function0<Unit>
typealias k_2 = Function1<Any?, Unit>
typealias n_2 = Function2<Any?, Any?, Unit>
typealias p_2 = Function3<Any?, Any?, Any?, Unit>
typealias o_2 = Function4<Any?, Any?, Any?, Any?, Any?>
