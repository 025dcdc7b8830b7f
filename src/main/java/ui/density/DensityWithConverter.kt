/*
 * Holds a density, a font scale and a converter, and builds the b_2 conversions on them. Division
 * or multiplication by e() converts between pixel and density-independent values. Font-scale
 * conversions go through the converter, and several others are delegated to i0_2 helpers that
 * receive this instance.
 */
package ui.density

import F.i0_2
import J1.a_2

internal data class DensityWithConverter(
    private val density: Float,
    private val fontScale: Float,
    private val converter: a_2
) : b_2 {

    override fun H(value: Float): Int = i0_2.i(this, value)

    override fun I(value: Long): Float = i0_2.m(value, this)

    /**
     * Example: with density 2.0, Y(10) gives 5.0, and e0(5.0) returns 10.0.
     */
    override fun Y(value: Int): Float = value / e()

    override fun Z(value: Float): Float = value / e()

    override fun c0(): Float = fontScale

    override fun e(): Float = density

    override fun e0(value: Float): Float = e() * value

    override fun l0(value: Long): Long = i0_2.n(value, this)

    // 4294967296L is the Sp unit type
    override fun o(value: Float): Long = com.bumptech.glide.c_2.V(4294967296L, converter.a(value))

    override fun p(value: Long): Long = i0_2.l(value, this)

    override fun q(value: Long): Float {
        // The packed value must carry the Sp unit tag; any other unit fails check with
        // IllegalStateException.
        check(n_2.a(m_2.b(value), 4294967296L)) { "Only Sp can convert to Px" }
        return converter.b(m_2.c(value))
    }

    /**
     * Divides by density first and then packs the result as Sp through o; with density 2.0, an
     * input of 8.0 is converted from 4.0.
     */
    override fun u(value: Float): Long = o(Z(value))

    override fun h0(value: Long): Int = throw NullPointerException()
}
