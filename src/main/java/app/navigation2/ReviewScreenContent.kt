/*
 * Renders the review-result screen inside the given padding as a column holding a tinted icon box,
 * a heading, a divider and three short paragraphs. It drives the composer directly: each layout
 * node is opened with f0, created from the shared node factory or reused, given its policy,
 * locals, key hash and modifier in that order, and closed with r(true). The box is opened and
 * closed inside the column, so the open and close calls must stay nested.
 */
package app.navigation2

import G1.*
import N0.*
import U0.*
import B0.*
import B0.s_2
import U0.O_2
import installation.CommonUtils
import androidx.compose.runtime.Composer
import app.style.ColorPalette
import app.style.TypographyDefaults
import e0.h0_2
import e0.q_2
import e0.u_2
import io.ktor.utils.io.x_2
import r0.w2_2
import app.lazylist.B1_2
import app.lazylist.s1_2

class ReviewScreenContent : Function3<h0_2, Composer, Int, Unit> {

    override operator fun invoke(padding: h0_2, composer: Composer, flags: Int) {
        // Bits 0xe hold the padding's change state; when they are 0 it is looked up: 4 if
        // g(padding) reports a change, 2 otherwise. Example: flags 0 with an unchanged padding
        // gives 2, and with a changed one gives 4.
        val changed = if ((flags and 0xe) == 0) flags or (if ((composer as s_2).g(padding)) 4 else 2) else flags
        // Skip when the composer reports nothing changed
        if ((changed and 0x5b) == 18 && (composer as s_2).E()) {
            (composer as s_2).U()
        } else {
            val modifier = N0.m_2.b
            // The incoming padding is applied first, then the 1.0f size fraction, then the result
            // is wrapped by l0 with a value taken from the composer.
            val scrollable = com.bumptech.glide.d_2.l0(
                androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.a_2.l(modifier, padding), 1.0f),
                com.bumptech.glide.d_2.f0(composer),
            )
            val columnPolicy = u_2.a(e0.l.e, N0.b_2.n, composer, 54)
            val composerImpl = composer as s_2
            // The key is captured before the node opens so it can be compared against P() after
            // the node is set up.
            val columnKey = composerImpl.P
            val columnLocals = composerImpl.n()
            val columnModifier = N0.a_2.d(scrollable, composer)
            val nodeFactory = m1.j_2.b
            // Without the expected applier type, Q() is called before any node is opened.
            val hasApplier = composerImpl.a is B0.f_2
            if (!hasApplier) {
                B0.e_2.Q()
            }
            // Column node
            composerImpl.f0()
            // When O is set a new node is built from nodeFactory; otherwise o0 is called to reuse
            // the node already in place.
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.o0()
            }
            val setPolicy = m1.j_2.g
            // These m1.j_2 setters are reused for the box node below, so both nodes are configured
            // in the same order.
            B0.e_2.d0(composer, columnPolicy, setPolicy)
            val setLocals = m1.j_2.f
            B0.e_2.d0(composer, columnLocals, setLocals)
            val setKeyHash = m1.j_2.j
            // The key hash is written only for a newly created node or when the current key
            // differs from the one captured at 132.
            if (composerImpl.O || composerImpl.P() != columnKey) {
                CommonUtils.setCompositeKeyHash(columnKey, composerImpl, columnKey, setKeyHash)
            }
            val setModifier = m1.j_2.d
            B0.e_2.d0(composer, columnModifier, setModifier)
            val clipped = android.support.v4.media.session.b_2.s(modifier, l0.j_2.a)
            val highlight = ColorPalette.highlight
            // The clipped modifier gets a background of the highlight colour at 0.2f alpha, then
            // 10f of padding inside it.
            val iconBackground = androidx.compose.foundation.layout.a_2.m(
                androidx.compose.foundation.a_2.b(clipped, U0.v_2.b(highlight, 0.2f), O_2.a),
                10f,
            )
            // The box policy aligns with N0.b_2.e and passes false as its second argument.
            val boxPolicy = q_2.e(N0.b_2.e, false)
            val boxKey = composerImpl.P
            val boxLocals = composerImpl.n()
            val boxModifier = N0.a_2.d(iconBackground, composer)
            if (!hasApplier) {
                B0.e_2.Q()
            }
            // Icon box node
            composerImpl.f0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.o0()
            }
            B0.e_2.d0(composer, boxPolicy, setPolicy)
            B0.e_2.d0(composer, boxLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != boxKey) {
                CommonUtils.setCompositeKeyHash(boxKey, composerImpl, boxKey, setKeyHash)
            }
            B0.e_2.d0(composer, boxModifier, setModifier)
            val outerPadding = 32f
            val iconModifier = androidx.compose.foundation.layout.d_2.p(modifier, outerPadding)
            // The icon uses the same highlight colour at 0.8f alpha, so it stands out more than
            // the 0.2f background behind it.
            s1_2.b(x_2.C(), null, iconModifier, U0.v_2.b(highlight, 0.8f), composer, 3504, 0)
            // Closes the icon box opened at 171, so the following text is emitted into the column.
            composerImpl.r(true)
            // The title reuses outerPadding on three sides and passes 0f for the fourth, with mask
            // 8.
            val titleModifier = androidx.compose.foundation.layout.a_2.q(modifier, outerPadding, outerPadding, outerPadding, 0.0f, 8)
            val titleStyle = TypographyDefaults.heading
            val titleSize = com.bumptech.glide.c_2.P(24)
            // Heading style at size 24 with G1.i_2(3) as its alignment-position argument.
            w2_2.b(
                "We have reviewed your application", titleModifier, 0L, 0L, null, null, null, 0L, null,
                G1.i_2(3), titleSize, 0, false, 0, 0, null, titleStyle, composer, 6, 1572870, 63996,
            )
            val dividerInset = 42f
            // The divider is inset 42f on both sides, wider than the 32f text padding, with 20f as
            // its vertical argument.
            val dividerModifier = androidx.compose.foundation.layout.a_2.p(modifier, dividerInset, 20f, dividerInset, 6)
            B1_2.f(0.0f, 384, 2, ColorPalette.divider, dividerModifier, composer)
            val paragraphSpacing = 16f
            // The first paragraph uses a_2.n with 32f and 16f, while the two after it use a_2.q
            // with 0f in place of 16f, so the spacing above them comes from the paragraph before.
            com.bumptech.glide.c_2.B(
                54,
                0,
                androidx.compose.foundation.layout.a_2.n(modifier, outerPadding, paragraphSpacing),
                composer,
                "And there’s a good chance that your visa won’t get approved.",
            )
            com.bumptech.glide.c_2.B(
                54,
                0,
                androidx.compose.foundation.layout.a_2.q(modifier, outerPadding, 0.0f, outerPadding, paragraphSpacing, 2),
                composer,
                "We’re basing this on our data and experience.",
            )
            com.bumptech.glide.c_2.B(
                54,
                0,
                androidx.compose.foundation.layout.a_2.q(modifier, outerPadding, 0.0f, outerPadding, paragraphSpacing, 2),
                composer,
                "We don’t want to take your money and not help you travel.",
            )
            // Closes the column opened at 141; every f0 must be matched by one r(true) or the node
            // tree is left open.
            composerImpl.r(true)
        }
    }

    companion object {
        val instance = ReviewScreenContent()
    }
}
