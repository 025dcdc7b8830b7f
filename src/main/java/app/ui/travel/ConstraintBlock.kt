/*
 * Applies one of two constraint sets to an O1.f_2 scope, chosen by kind; the companion holds one
 * shared instance for each kind.
 */
package app.ui.travel

import O1.a
import O1.b
import O1.c
import O1.d
import O1.e
import O1.f
import O1.g

class ConstraintBlock(val kind: Int) : (O1.f_2) -> Unit {
    override fun invoke(constrainScope: O1.f_2) {
        // Both kinds make the same two kh.w_2.g0 calls, e to parent.c and g to parent.e, with 0.0f
        // and 6. They differ only in the ob.a_2.o0 call and in the final call to a, which only
        // kind 1 makes.
        when (kind) {
            0 -> {
                val parent = constrainScope.c
                val side = parent.d
                ob.a_2.o0(constrainScope.f, side, 0.0f, 6)
                val top = parent.c
                kh.w_2.g0(constrainScope.e, top, 0.0f, 6)
                val bottom = parent.e
                kh.w_2.g0(constrainScope.g, bottom, 0.0f, 6)
            }
            else -> {
                val parent = constrainScope.c
                val side = parent.b
                ob.a_2.o0(constrainScope.d, side, 0.0f, 6)
                val top = parent.c
                kh.w_2.g0(constrainScope.e, top, 0.0f, 6)
                val bottom = parent.e
                kh.w_2.g0(constrainScope.g, bottom, 0.0f, 6)
                constrainScope.a(O1.s_2(O1.r_2.d))
            }
        }
    }

    companion object {
        val startAnchor = ConstraintBlock(0)
        val endAnchor = ConstraintBlock(1)
    }
}
