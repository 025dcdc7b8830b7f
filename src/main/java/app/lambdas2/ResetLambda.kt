/*
 * Opcode 0 returns a new A6.e_2 from controller and 11; any other opcode requires a T0.c_2
 * argument, calls controller.s() and returns Yi.z_2.a.
 */
package app.lambdas2

import T0.*
import B0.*
import kotlin.jvm.internal.Lambda
import mj.k_2
import q0.F_2
import Yi.a

class ResetLambda(val controller: F_2, val opcode: Int) : Function1<Any?, Any?>, Lambda<Any?>(1) {

    override fun invoke(p1: Any?): Any? {
        when(opcode) {
            0 -> {
                p1 as B0.L
                return A6.e_2(controller, 11)
            }
            else -> {
                (p1 as T0.c_2).a
                controller.s()
                return Yi.z_2.a
            }
        }
    }

}
