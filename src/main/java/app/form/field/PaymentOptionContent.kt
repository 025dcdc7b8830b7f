/*
 * Uses mode to send one composable lambda type to one of five UIs: modes 0, 1, 2 and the default
 * forward the stored arguments to other composables, and mode 3 builds a selectable payment-option
 * card directly on the composer. The untyped slots primary, secondary and extra are cast
 * differently in each mode, so each constructor must supply matching types or invoke throws
 * ClassCastException. Mode 3 also uses index to get the painter and uses flags for the painter
 * call's bits.
 */
package app.form.field

import k1.*
import N0.*
import U0.*
import B0.*
import android.content.Context
import android.graphics.ColorFilter
import android.graphics.PorterDuffColorFilter
import android.os.Build
import androidx.compose.runtime.Composer
import app.util2.UpdateDeleteButtons
import formfields.TextInputFieldContent
import r0.K1

internal class PaymentOptionContent(private val primary: Any?, private val selected: Boolean, private val enabled: Boolean, private val secondary: Any?, private val extra: Any?, private val index: Int, private val flags: Int, private val mode: Int) : (Composer, Int) -> Unit {
    /**
     * Mode 2: the modifier goes into primary, the String into secondary and the callback into
     * extra.
     */
    constructor(modifier: N0.p_2, secondary: String, selected: Boolean, enabled: Boolean, extra: (Any?) -> Unit, index: Int, flags: Int) : this(modifier, selected, enabled, secondary, extra, index, flags, 2)
    /**
     * Mode 3: primary is the String put into the test tag, secondary is the click callback, and
     * extra is an optional U0.v_2 whose a value builds a colour filter.
     */
    constructor(primary: String, selected: Boolean, enabled: Boolean, secondary: () -> Unit, index: Int, flags: Int, extra: U0.v_2?) : this(primary, selected, enabled, secondary, extra, index, flags, 3)

    override fun invoke(composer: Composer, i: Int) {
        when (mode) {
            // Modes 0 to 2 and the default ignore i; they pass index with bit 1 set through
            // e_2.i0, and flags as the last argument.
            0 -> TextInputFieldContent(primary as N0.p_2, selected, enabled, secondary as () -> Unit, extra as TextInputField, composer, B0.e_2.i0(index or 1), flags)
            1 -> com.bumptech.glide.c_2.a(primary as Context, selected, enabled, secondary as K1, extra as (Composer, Int) -> Unit, composer, B0.e_2.i0(index or 1), flags)
            2 -> io.ktor.utils.io.x_2.c(primary as N0.p_2, secondary as String, selected, enabled, extra as (Any?) -> Unit, composer, B0.e_2.i0(index or 1), flags)
            3 -> {
                // When (i and 0xb) equals 2 and E() returns true, only U() is called and the card
                // below is not built.
                if ((i and 0xb) == 2 && (composer as B0.s_2).E()) {
                    (composer as B0.s_2).U()
                } else {
                    val arrangement = e0.l.e
                    val alignment = N0.b_2.n
                    val companion = N0.m_2.b
                    // The modifier wraps N0.m_2.b with the test tag PAYMENT_OPTION_CARD_TEST_TAG_
                    // followed by primary, then hands selected, enabled and the secondary callback
                    // to the selection helper; primary must be a String here.
                    val modifier = androidx.compose.foundation.selection.c_2.b(
                        androidx.compose.ui.platform.a_2.a(androidx.compose.foundation.layout.d_2.d(companion, 1.0f), "PAYMENT_OPTION_CARD_TEST_TAG_" + primary as String),
                        selected, enabled, secondary as () -> Unit
                    )
                    val composerImpl = composer as B0.s_2
                    // The steps from here through Y_2.q form one sequence on the composer: keyed
                    // c0 calls, a measure policy from arrangement and alignment, creating or
                    // reusing a node, storing properties, then content.
                    composerImpl.c0(-483455358)
                    val measurePolicy = e0.u_2.a(arrangement, alignment, composerImpl, 54)
                    composerImpl.c0(-1323940314)
                    val compositeKeyHash = composerImpl.P
                    val localMap = composerImpl.n()
                    val constructor = m1.j_2.b
                    val skippableContent = k1.b0_2.k(modifier)
                    // If the composer's a field is not a B0.f_2, e_2.Q() is called first.
                    if (composerImpl.a !is B0.f_2) {
                        B0.e_2.Q()
                    }
                    composerImpl.f0()
                    // A node is created through m(constructor) only when O is set; otherwise o0()
                    // is called.
                    if (composerImpl.O) {
                        composerImpl.m(constructor)
                    } else {
                        composerImpl.o0()
                    }
                    // d0 stores measurePolicy and localMap under the m1.j_2 keys g and f.
                    B0.e_2.d0(composerImpl, measurePolicy, m1.j_2.g)
                    B0.e_2.d0(composerImpl, localMap, m1.j_2.f)
                    val setCompositeKeyHash = m1.j_2.j
                    // The hash is written only when O is set or P() no longer equals the value
                    // read earlier from P.
                    if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                        Wc.c_2.E(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
                    }
                    app.hashing.Y_2.n(0, skippableContent, B0.H0_2(composerImpl), composerImpl, 2058660585)
                    // (flags shr 6) and 0xe keeps bits 7 to 9 of flags; for example flags 0x80
                    // gives 2.
                    val painter = j2.e_2.y(index, composerImpl, (flags shr 6) and 0xe)
                    val color = extra as U0.v_2?
                    val colorFilter: U0.n_2?
                    if (color != null) {
                        val value = color.a
                        // On API 29 and above the platform filter comes from U0.o_2.a.a(value, 5);
                        // older versions build a PorterDuffColorFilter from the converted value
                        // and mode 5, and both feed U0.n_2.
                        val filter: ColorFilter = if (Build.VERSION.SDK_INT >= 29) {
                            U0.o_2.a.a(value, 5)
                        } else {
                            PorterDuffColorFilter(U0.O_2.M(value), U0.O_2.P(5))
                        }
                        colorFilter = U0.n_2(value, 5, filter)
                    } else {
                        colorFilter = null
                    }
                    // The painter is drawn inside a size set by d_2.g with 40 and d_2.t with 56; a
                    // null extra draws it with no colour filter.
                    com.bumptech.glide.c_2.o(
                        painter, null, androidx.compose.foundation.layout.d_2.t(androidx.compose.foundation.layout.d_2.g(companion, 40f), 56f), null, null, 0.0f, colorFilter, composerImpl, 440, 56
                    )
                    // Y_2.q ends the sequence started by the c0 calls above.
                    app.hashing.Y_2.q(composerImpl, false, true, false, false)
                }
            }

            else -> UpdateDeleteButtons(primary as N0.p_2, selected, enabled, secondary as () -> Unit, extra as () -> Unit, composer, B0.e_2.i0(index or 1), flags)
        }
    }
}
