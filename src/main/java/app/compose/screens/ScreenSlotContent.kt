/*
 * Implements a (receiver, Composer, Int) content lambda in which mode picks one of five slot
 * bodies, and each body casts the first argument to its own receiver type. Modes 0 and 1 scale
 * text sizes and offsets from scope.b(). Mode 2 emits a layout node by hand and then adds
 * ImageCaption and ColumnFooter. Mode 3 draws subtitle text with an optional DividerLine, and any
 * other mode builds an icon and calls content as a function. Each branch derives its child's
 * changed mask from flags with its own shifts, and several branches use showDivider inverted.
 */
package app.compose.screens

import N0.*
import J0.*
import U0.*
import B0.*
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.compose.screens2.DividerLine
import app.compose.screens2.LabelWithIcon
import app.compose.screens2.StatusBanner
import app.compose.theme.subtitleStyle
import app.compose.topbar.NavigationIconContent
import app.ui.support2.ColumnFooter
import app.ui.support2.ImageCaption
import androidx.compose.foundation.layout.b

/**
 * content is untyped because the modes disagree. Mode 0 casts it to String? and tolerates null,
 * modes 1 to 3 require a non-null String, and the else branch requires a Function0.
 */
class ScreenSlotContent(
    val flags: Int,
    val mode: Int,
    val content: Any?,
    val showDivider: Boolean
) : Function3<Any?, Composer, Int, Unit> {
    /**
     * This form accepts only String content, so it fits modes 0 to 3. The else branch needs a
     * Function0 and has to be built through the primary constructor.
     */
    constructor(
        showDivider: Boolean,
        content: String,
        flags: Int,
        mode: Int
    ) : this(flags, mode, content, showDivider)
    override fun invoke(p1: Any?, p2: Composer, p3: Int) {
        when (mode) {
            0 -> {
                val scope = p1 as androidx.compose.foundation.layout.c_2
                // Skips the content when nothing changed and the composer allows skipping.
                val dirty = if ((p3 and 0xe) == 0) p3 or (if ((p2 as B0.s_2).g(scope)) 4 else 2) else p3
                // 18 is 16 plus 2. If p3 is 16 with a clear low nibble and g(scope) is false,
                // dirty becomes 18 and E() is checked. If g is true, dirty is 20, 20 and 0x5b
                // gives 16, and the body runs.
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = p2 as B0.s_2
                    if (composerImpl.E()) {
                        // When E() is true, U() is called and nothing below runs on this pass,
                        // including the image and the divider.
                        composerImpl.U()
                        return
                    }
                }
                // Emitted before the null check on content, so the image appears even when no text
                // is given.
                com.bumptech.glide.c_2.o(j2.e_2.y(2131231212, p2, 0), null, null, null, null, 0.0F, null,
                    p2, 56, 124)
                val composerImpl = p2 as B0.s_2
                // The c0 call here and the r(false) after the text block both run whether text is
                // null or not, which keeps them paired.
                composerImpl.c0(-274782323)
                val text = content as String?
                if (text != null) {
                    // The factor given to a.a_2.z is 1.0 when Dk.v_2.v0(text) is false and 0.0
                    // otherwise, so the label stays in composition either way.
                    val alphaModifier = a.a_2.z(Modifier, if (!Dk.v_2.v0(text)) 1.0F else 0.0F)
                    val center = N0.b_2.g
                    // Both values scale with scope.b(). For b() = 100 they are 12 and 7, and
                    // fontSize below is 8.
                    val labelModifier = androidx.compose.foundation.layout.a_2.n(
                        androidx.compose.foundation.layout.b_2.a.a(alphaModifier, center),
                        scope.b() * 0.12F, scope.b() * 0.07F
                    )
                    val fontSize = scope.b() * 0.08F
                    // flags and 0x70 keeps bits 4 to 6, and (flags shl 3) and 0x1c00 moves bits 7
                    // to 9 up to 10 to 12. For example, flags 0x90 gives 0x10 or 0x400, which is
                    // 0x410.
                    LabelWithIcon(fontSize, flags and 0x70 or (flags shl 3 and 0x1c00), 0, labelModifier,
                        composerImpl, text, showDivider)
                }
                composerImpl.r(false)
                // The line is drawn only when showDivider is false.
                if (!showDivider) {
                    e0.q_2.a(
                        androidx.compose.foundation.a_2.b(
                            androidx.compose.foundation.layout.d_2.d(Modifier, 1.0F),
                            U0.v_2.b(U0.O_2.d(4285166983L), 0.5F), U0.O_2.a
                        ),
                        composerImpl, 6
                    )
                }
            }
            1 -> {
                val scope = p1 as androidx.compose.foundation.layout.c_2
                val dirty = if ((p3 and 0xe) == 0) p3 or (if ((p2 as B0.s_2).g(scope)) 4 else 2) else p3
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = p2 as B0.s_2
                    if (composerImpl.E()) {
                        composerImpl.U()
                        return
                    }
                }
                // StatusBanner receives !showDivider as its flag. The third modifier argument is
                // minus 4% of scope.b(), for example -4 when b() is 100.
                StatusBanner(
                    flags and 0x70, 0,
                    androidx.compose.foundation.layout.a_2.k(
                        androidx.compose.foundation.layout.d_2.d(Modifier, 0.8F),
                        0.0F, -(scope.b() * 0.04F), 1
                    ),
                    p2, content as String, !showDivider
                )
            }
            2 -> {
                val padding = p1 as e0.h0_2
                val dirty = if ((p3 and 0xe) == 0) p3 or (if ((p2 as B0.s_2).g(padding)) 4 else 2) else p3
                if ((dirty and 0x5b) == 18) {
                    val composerImpl = p2 as B0.s_2
                    if (composerImpl.E()) {
                        composerImpl.U()
                        return
                    }
                }
                val columnModifier = com.bumptech.glide.d_2.l0(
                    androidx.compose.foundation.layout.d_2.d(
                        androidx.compose.foundation.layout.a_2.l(Modifier, padding), 1.0F
                    ),
                    com.bumptech.glide.d_2.f0(p2)
                )
                val horizontalAlignment = N0.b_2.n
                val measurePolicy = e0.u_2.a(e0.l.f, horizontalAlignment, p2, 54)
                val composerImpl = p2 as B0.s_2
                val compositeKeyHash = composerImpl.P
                val localMap = composerImpl.n()
                val materializedModifier = N0.a_2.d(columnModifier, p2)
                val nodeConstructor = m1.j_2.b
                // If composerImpl.a is not a B0.f_2, B0.e_2.Q() runs and then an exception is
                // thrown, so no node is started.
                if (composerImpl.a !is B0.f_2) {
                    B0.e_2.Q()
                    throw NullPointerException()
                }
                // f0, the node branch, the d0 setters, both children and then r(true) run in this
                // order, so the children are added between the setters and r(true).
                composerImpl.f0()
                if (composerImpl.O) {
                    composerImpl.m(nodeConstructor)
                } else {
                    composerImpl.o0()
                }
                B0.e_2.d0(p2, measurePolicy, m1.j_2.g)
                B0.e_2.d0(p2, localMap, m1.j_2.f)
                val setKeyHash = m1.j_2.j
                // The key hash is written when O is true or when P() no longer equals the hash
                // read before f0().
                if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                    Wc.c_2.E(compositeKeyHash, composerImpl, compositeKeyHash, setKeyHash)
                }
                B0.e_2.d0(p2, materializedModifier, m1.j_2.d)
                val shiftedFlags = flags shl 3
                // The mask equals shiftedFlags and 0x3f0. For example, flags 0x0E becomes 0x70 and
                // flags 0x70 becomes 0x380, and both survive intact. A defaults value of 1 and a
                // null modifier are passed.
                ImageCaption(shiftedFlags and 0x70 or (shiftedFlags and 0x380), 1, null, p2, content as String, showDivider)
                ColumnFooter(false, p2, 6)
                composerImpl.r(true)
            }
            3 -> {
                p1 as e0.T_2
                // This check uses p3 directly with 0x51, and the receiver is cast only for its
                // type, so a wrong receiver throws.
                if ((p3 and 0x51) == 16) {
                    val composerImpl = p2 as B0.s_2
                    if (composerImpl.E()) {
                        composerImpl.U()
                        return
                    }
                }
                val modifier = Modifier
                val style = subtitleStyle
                // The mask is ((flags shr 6) and 0xe) or 0x30. For example, flags 0x180 gives 6 or
                // 0x30, which is 0x36.
                r0.w2_2.b(content as String, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                    p2, flags shr 6 and 0xe or 0x30, 1572864, 65532)
                // As in mode 0, the divider appears only when showDivider is false, and it reuses
                // the same Modifier.
                if (!showDivider) {
                    DividerLine(modifier, p2, 6, 0)
                }
            }
            else -> {
                p1 as e0.o0_2
                if ((p3 and 0x51) == 16) {
                    val composerImpl = p2 as B0.s_2
                    if (composerImpl.E()) {
                        composerImpl.U()
                        return
                    }
                }
                // The icon lambda is keyed 782248533 and captures showDivider.
                val icon = J0.b_2.b(782248533, p2, NavigationIconContent(showDivider))
                // content must be a Function0 here, and a String fails the cast. The mask for
                // flags 0x10 is 2 or 0x6000, which is 0x6002.
                r0.D0_2.a(content as Function0<*>, null, false, null, icon, p2, flags shr 3 and 0xe or 0x6000, 14)
            }
        }
    }
}
