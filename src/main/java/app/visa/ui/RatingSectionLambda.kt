/*
 * Draws one of five fixed visuals chosen by variant, after one shared check: when the changed mask
 * in p2 gives 2 under 0xb and s.E() is true, only s.U() runs and nothing is emitted. Variants 1, 2
 * and 3 emit layout nodes by hand with one repeated sequence, and each child call comes after that
 * node's setters. Variant 2 nests a row of five icons inside a styled column, variant 3 emits
 * three boxes with one image each, and the others draw a single image or icon.
 */
package app.visa.ui

import N0.*
import U0.*
import B0.*
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.util2.VisaFormComposables
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class RatingSectionLambda(arity: Int, val variant: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Unit {
        val c = p1 as Composer
        // For example, p2 = 6 gives 6 and 0xb = 2, so it can take the early return, while p2 = 3
        // gives 3 and always draws.
        if (((p2 as Number).toInt() and 0xb) == 2) {
            val s = c as B0.s_2
            if (s.E()) {
                s.U()
                return
            }
        }
        when (variant) {
            0 -> {
                com.bumptech.glide.c_2.o(j2.e_2.y(2131231773, c, 0),
                    null, androidx.compose.foundation.layout.d_2.p(Modifier, 32f), null, null, 0f, null, c, 440, 120)
            }
            1 -> {
                // Built from a 24f size, l0.j_2.a and one fixed color; this modifier wraps the 16f
                // bullet icon below.
                val modifier = androidx.compose.foundation.a_2.b(
                    android.support.v4.media.session.b_2.s(androidx.compose.foundation.layout.d_2.p(Modifier, 24f), l0.j_2.a),
                    U0.O_2.d(4293585901L), U0.O_2.a)
                val measurePolicy = e0.q_2.e(N0.b_2.e, false)
                val s = c as B0.s_2
                // keyHash is read from the field s.P before the node starts and later compared
                // with s.P(); Wc.c_2.E gets it only when s.O is true or the two differ.
                val keyHash = s.P
                val locals = s.n()
                val materialized = N0.a_2.d(modifier, c)
                val factory = m1.j_2.b
                // emit a layout node for the child content; Q() never returns
                if (s.a !is B0.f_2) {
                    B0.e_2.Q()
                }
                // The node sequence keeps this order: s.f0(), then s.m(factory) when s.O is true
                // or s.o0() otherwise, then the measure policy, locals, key hash and modifier
                // setters, and only then the child.
                s.f0()
                if (s.O) {
                    s.m(factory)
                } else {
                    s.o0()
                }
                B0.e_2.d0(c, measurePolicy, m1.j_2.g)
                B0.e_2.d0(c, locals, m1.j_2.f)
                val setKeyHash = m1.j_2.j
                if (s.O || s.P() != keyHash) {
                    Wc.c_2.E(keyHash, s, keyHash, setKeyHash)
                }
                B0.e_2.d0(c, materialized, m1.j_2.d)
                // The single child is a bulletIcon at 16f, emitted after the modifier setter and
                // before s.r(true).
                z0.s1_2.b(VisaFormComposables.bulletIcon(), null,
                    androidx.compose.foundation.layout.d_2.p(Modifier, 16f), 0L, c, 432, 8)
                s.r(true)
            }
            2 -> {
                val m = Modifier
                // Full-width via d_2.e(m, 1f), then a_2.o with 32f; this one modifier feeds the
                // column.
                val modifier = androidx.compose.foundation.layout.a_2.o(
                    androidx.compose.foundation.layout.d_2.e(m, 1f), 32f, 0f, 2)
                val borderWidth = 1f
                // One color value, 4280767471L, serves the first gradient stop, the stop faded to
                // 0.5f and the 100f by 20f element below, so editing it in only one place leaves
                // the three out of step.
                val firstColor = U0.v_2(U0.O_2.d(4280767471L))
                val fadedColor = U0.v_2(U0.v_2.b(U0.O_2.d(4280767471L), 0.5f))
                val lightColor = U0.v_2(U0.O_2.d(4293454056L))
                val gradient = Cd.a_2.k(
                    Zi.o_2.t0(arrayOf(firstColor, fadedColor, lightColor, U0.v_2(U0.v_2.j))), 0f, 14)
                val corner = 8f
                val columnModifier = Hd.d_2.K(modifier, borderWidth, gradient, l0.j_2.b(corner, corner, 0f, 0f, 12))
                val columnPolicy = e0.u_2.a(e0.l.c, N0.b_2.n, c, 48)
                val s = c as B0.s_2
                val columnKeyHash = s.P
                val columnLocals = s.n()
                val columnMaterialized = N0.a_2.d(columnModifier, c)
                val factory = m1.j_2.b
                // hasApplier, factory and the four setters are computed once and reused for the
                // inner row node, so both nodes go through the same check and setters.
                val hasApplier = s.a is B0.f_2
                // emit the outer layout node; Q() never returns
                if (!hasApplier) {
                    B0.e_2.Q()
                }
                s.f0()
                if (s.O) {
                    s.m(factory)
                } else {
                    s.o0()
                }
                val setPolicy = m1.j_2.g
                B0.e_2.d0(c, columnPolicy, setPolicy)
                val setLocals = m1.j_2.f
                B0.e_2.d0(c, columnLocals, setLocals)
                val setKeyHash = m1.j_2.j
                if (s.O || s.P() != columnKeyHash) {
                    Wc.c_2.E(columnKeyHash, s, columnKeyHash, setKeyHash)
                }
                val setModifier = m1.j_2.d
                B0.e_2.d0(c, columnMaterialized, setModifier)
                // spacing (16f) drives the inner element's offset, the row's last padding argument
                // and every icon size, so one edit moves all three.
                val spacing = 16f
                // An element of 100f by 20f styled with borderWidth, the shared color and
                // l0.j_2.a(12f), emitted as the column's first child before the row.
                e0.q_2.a(
                    Hd.d_2.J(
                        androidx.compose.foundation.layout.d_2.q(
                            androidx.compose.foundation.layout.a_2.q(m, 0f, spacing, 0f, 0f, 13), 100f, 20f),
                        borderWidth, U0.O_2.d(4280767471L), l0.j_2.a(12f)),
                    c, 0)
                val rowModifier = androidx.compose.foundation.layout.a_2.q(
                    androidx.compose.foundation.layout.d_2.e(m, 1f), 0f, 18f, 0f, spacing, 5)
                // The row reads s.P again, so its key hash is compared on its own, apart from
                // columnKeyHash.
                val rowPolicy = e0.m0_2.b(e0.l.f, N0.b_2.j, c, 6)
                val rowKeyHash = s.P
                val rowLocals = s.n()
                val rowMaterialized = N0.a_2.d(rowModifier, c)
                // emit the inner layout node holding the icons
                if (!hasApplier) {
                    B0.e_2.Q()
                }
                s.f0()
                if (s.O) {
                    s.m(factory)
                } else {
                    s.o0()
                }
                B0.e_2.d0(c, rowPolicy, setPolicy)
                B0.e_2.d0(c, rowLocals, setLocals)
                if (s.O || s.P() != rowKeyHash) {
                    Wc.c_2.E(rowKeyHash, s, rowKeyHash, setKeyHash)
                }
                B0.e_2.d0(c, rowMaterialized, setModifier)
                s.c0(46740496)
                // Five icons, i = 0 to 4, with numbers falling by one from 2131231684 to
                // 2131231680, each sized by spacing and given one fixed color.
                for (i in 0..4) {
                    val resId = when (i) {
                        0 -> 2131231684
                        1 -> 2131231683
                        2 -> 2131231682
                        3 -> 2131231681
                        else -> 2131231680
                    }
                    r0.F0_2.a(j2.e_2.y(resId, c, 0), null,
                        androidx.compose.foundation.layout.d_2.p(m, spacing), U0.O_2.d(4281284684L), c, 3512, 0)
                }
                app.hashing.Y_2.p(s, false, true, true)
            }
            3 -> {
                // Each of the three passes builds a fresh 38f modifier and its own node and reads
                // s.P anew, so every box gets its own key hash.
                for (i in 0..2) {
                    val modifier = androidx.compose.foundation.layout.d_2.p(
                        Hd.d_2.J(Modifier, 1f, U0.v_2.f, l0.j_2.a), 38f)
                    val measurePolicy = e0.q_2.e(N0.b_2.e, false)
                    val s = c as B0.s_2
                    val keyHash = s.P
                    val locals = s.n()
                    val materialized = N0.a_2.d(modifier, c)
                    val factory = m1.j_2.b
                    // emit a layout node for each image; Q() never returns
                    if (s.a !is B0.f_2) {
                        B0.e_2.Q()
                    }
                    s.f0()
                    if (s.O) {
                        s.m(factory)
                    } else {
                        s.o0()
                    }
                    B0.e_2.d0(c, measurePolicy, m1.j_2.g)
                    B0.e_2.d0(c, locals, m1.j_2.f)
                    val setKeyHash = m1.j_2.j
                    if (s.O || s.P() != keyHash) {
                        Wc.c_2.E(keyHash, s, keyHash, setKeyHash)
                    }
                    B0.e_2.d0(c, materialized, m1.j_2.d)
                    // i = 0, 1 and 2 map to numbers rising by one; the else takes any other i, but
                    // the loop only reaches 2.
                    val resId = when (i) {
                        0 -> 2131231900
                        1 -> 2131231901
                        else -> 2131231902
                    }
                    com.bumptech.glide.c_2.o(j2.e_2.y(resId, c, 0),
                        null, androidx.compose.foundation.layout.d_2.d(Modifier, 1f), null, null, 0f, null, c, 440, 120)
                    s.r(true)
                }
            }
            else -> {
                // Variant 4 and any other unmatched value draw the bullet icon without a node of
                // their own.
                r0.F0_2.b(VisaFormComposables.bulletIcon(), null, null, 0L, c, 48, 12)
            }
        }
    }

    /**
     * The names are labels only; behaviour depends on the variant 0 to 4 passed, and all five use
     * arity 2.
     */
    companion object {
        @JvmField val SmallImage = RatingSectionLambda(2, 0)
        @JvmField val CircleIcon = RatingSectionLambda(2, 1)
        @JvmField val GradientCard = RatingSectionLambda(2, 2)
        @JvmField val ImageCircles = RatingSectionLambda(2, 3)
        @JvmField val PlainIcon = RatingSectionLambda(2, 4)
    }
}
