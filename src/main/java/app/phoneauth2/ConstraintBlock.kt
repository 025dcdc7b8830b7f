/*
 * Stateless callback that links three members of the given object to its parent's members, the
 * last with offset 16f.
 */
package app.phoneauth2

import O1.a
import O1.b
import O1.c
import O1.d
import O1.e
import O1.f
import O1.g

object ConstraintBlock : (O1.f_2) -> Unit {
    override fun invoke(p1: O1.f_2) {
        val parent = p1.c
        ob.a_2.o0(p1.d, parent.b, 0.0f, 6)
        ob.a_2.o0(p1.f, parent.d, 0.0f, 6)
        kh.w_2.g0(p1.g, parent.e, 16f, 4)
    }
}
