/*
 * Draws the unlock button's content with direct composer calls: a box node holding a row with a
 * 16f icon and a text label, and, while isLoading, an r0.x1_2 element in the label's color. Box
 * and row are emitted by the same steps: measure policy, locals, the key hash only when needed,
 * then the modifier, each through B0.e_2.d0 with m1.j_2 setters that are read once for the box and
 * reused for the row. The label comes from item, plural and isFree.
 */
package com.calvitra.android.visaUnlock

import N0.*
import v1.*
import U0.*
import B0.*
import app.ui6.a_2
import androidx.compose.runtime.Composer
import e0.o0_2
import kotlin.jvm.internal.Lambda
import app.model.ServiceType
import app.model.isAppointment
import theme.AppTextStyles

/**
 * VisaUnlockButton builds this from isLoading, serviceType, isMultiple and isFree in that order,
 * so item is the service type and plural is the multiple flag.
 */
class VisaUnlockButtonContent(
    val isLoading: Boolean,
    val item: ServiceType,
    val plural: Boolean,
    val isFree: Boolean,
) : Lambda<Unit>(3), Function3<o0_2, Composer, Int, Unit> {

    override fun invoke(
        scope: o0_2,
        composer: Composer,
        changed: Int,
    ) {
        // Emission is skipped only when changed masked by 0x51 is exactly 16 and E() holds;
        // VisaUnlockButton passes 0, and 0 and 0x51 is 0, so from there the content is always
        // drawn.
        if ((changed and 0x51) == 16 && (composer as B0.s_2).E()) {
            (composer as B0.s_2).U()
        } else {
            // Box holding the icon/label row, with a progress indicator on top while loading
            val center = N0.b_2.e
            val modifier = N0.m_2.b
            val boxPolicy = e0.q_2.e(center, false)
            val composerImpl = composer as B0.s_2
            val boxKeyHash = composerImpl.P
            val boxLocals = composerImpl.n()
            val boxModifier = N0.a_2.d(modifier, composer)
            val nodeFactory = m1.j_2.b
            // Read once and checked before each node; when a is not a B0.f_2, B0.e_2.Q() runs and
            // a NullPointerException follows.
            val hasApplier = composerImpl.a is B0.f_2
            if (!hasApplier) {
                B0.e_2.Q()
                throw NullPointerException()
            }
            composerImpl.f0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.o0()
            }
            val setMeasurePolicy = m1.j_2.g
            B0.e_2.d0(composer, boxPolicy, setMeasurePolicy)
            val setLocals = m1.j_2.f
            B0.e_2.d0(composer, boxLocals, setLocals)
            val setKeyHash = m1.j_2.j
            // Wc.c_2.E runs only when O is set or P() differs from the P read before the node.
            if (composerImpl.O || composerImpl.P() != boxKeyHash) {
                Wc.c_2.E(boxKeyHash, composerImpl, boxKeyHash, setKeyHash)
            }
            val setModifier = m1.j_2.d
            B0.e_2.d0(composer, boxModifier, setModifier)
            val boxScope = androidx.compose.foundation.layout.b_2.a
            val loading = this.isLoading

            // Row with the icon and the label, hidden while loading
            val rowModifier = androidx.compose.foundation.layout.a_2.o(
                a_2.z(modifier, if (loading) 0.0f else 1.0f),
                0.0f,
                4f,
                1
            )
            // The row is emitted whether or not it is loading; only the value passed to a_2.z
            // changes, 0.0f while loading and 1.0f otherwise.
            val rowPolicy = e0.m0_2.b(e0.l.a, N0.b_2.j, composer, 0)
            val rowKeyHash = composerImpl.P
            val rowLocals = composerImpl.n()
            val rowNodeModifier = N0.a_2.d(rowModifier, composer)
            if (!hasApplier) {
                B0.e_2.Q()
                throw NullPointerException()
            }
            composerImpl.f0()
            if (composerImpl.O) {
                composerImpl.m(nodeFactory)
            } else {
                composerImpl.o0()
            }
            B0.e_2.d0(composer, rowPolicy, setMeasurePolicy)
            B0.e_2.d0(composer, rowLocals, setLocals)
            if (composerImpl.O || composerImpl.P() != rowKeyHash) {
                Wc.c_2.E(rowKeyHash, composerImpl, rowKeyHash, setKeyHash)
            }
            B0.e_2.d0(composer, rowNodeModifier, setModifier)

            val iconModifier = androidx.compose.foundation.layout.d_2.p(modifier, 16f)
            z0.s1_2.a(j2.e_2.y(2131231802, composer, 0), null, iconModifier, 0L, composer, 440, 8)

            val builder = v1.c_2()
            // Traced: with an appointment type, plural true and isFree false, the label reads Pay
            // & Unlock Appts; with any other type, plural false and isFree true, it reads Unlock
            // Visa for FREE.
            if (item.isAppointment()) {
                val label = if (plural) "Appts" else "Appt"
                builder.b(if (isFree) "Unlock $label for FREE" else "Pay & Unlock $label")
            } else {
                val label = if (plural) "Visas" else "Visa"
                builder.b(if (isFree) "Unlock $label for FREE" else "Pay & Unlock $label")
            }
            val text = builder.h()
            val textModifier = androidx.compose.foundation.layout.a_2.q(modifier, 8f, 0.0f, 0.0f, 0.0f, 14)
            val style = AppTextStyles.buttonLabel
            val contentColor = U0.v_2.f
            r0.w2_2.c(
                text, textModifier, contentColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                null, style, composer, 432, 12582912, 131064
            )
            composerImpl.r(true)

            composerImpl.c0(-1306664830)
            // The same loading value sets the row's 0.0f and decides whether this 28f block, drawn
            // in the label's color U0.v_2.f, is emitted.
            if (loading) {
                r0.x1_2.a(
                    boxScope.a(androidx.compose.foundation.layout.d_2.p(modifier, 28f), N0.b_2.b),
                    contentColor,
                    0.0f,
                    0L,
                    0,
                    composer,
                    48,
                    28
                )
            }
            composerImpl.r(false)
            composerImpl.r(true)
        }
    }
}
