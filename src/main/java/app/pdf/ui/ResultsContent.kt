/*
 * Emits composable content chosen by mode. Mode 0 builds a column with a results list and a
 * scrollable details column. It keeps the selected pose, the flattened poses and a coroutine scope
 * in composition slots, and shares the selection with the ItemSelectionLambda,
 * SelectionDetailsLambda and PoseActionLambda callbacks. Modes 1 to 3 emit a column holding one
 * TravellerContactRow per UiStateFees item under a mode-specific group key. Any other mode wraps
 * each item, itself a composable lambda, in its own node.
 */
package app.pdf.ui

import N0.*
import J0.*
import B0.*
import androidx.compose.runtime.Composer
import app.compose.helpers.CompositionHelpers
import app.compose3.UiStateFees
import app.ui.actions.PoseActionLambda
import app.ui.compose4.PaymentUiUtils
import app.ui.contacts.TravellerContactRows
import app.ui.selection.SelectionDetailsLambda

class ResultsContent(
    @JvmField val items: List<*>,
    @JvmField val mode: Int
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (mode) {
            0 -> ResultsBody(composer, changed)
            // Each list mode passes its own constant, which ModeList uses as the group key.
            1 -> ModeList(composer, changed, 1012854763)
            2 -> ModeList(composer, changed, 1012855156)
            3 -> ModeList(composer, changed, 1012855568)
            else -> ModeLayouts(composer, changed)
        }
    }

    private fun ResultsBody(composer: Composer, changed: Int) {
        // When the bits of changed under mask 0xb equal 2 and the composer's E() is true, U() is
        // called and nothing new is emitted.
        if ((changed and 0xb) == 2 && (composer as B0.s_2).E()) {
            (composer as B0.s_2).U()
            return
        }
        val modifier = N0.m_2.b
        val clipped = android.support.v4.media.session.b_2.s(modifier, l0.j_2.a(14))
        val columnPolicy = e0.u_2.a(e0.l.c, N0.b_2.m, composer, 0)
        val composerImpl = composer as B0.s_2
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.n()
        val materialized = N0.a_2.d(clipped, composer)
        val constructor = m1.j_2.b
        // hasApplier is computed once and reused for the inner column. When composer.a is not a
        // B0.f_2, Q() runs and a NullPointerException follows.
        val hasApplier = composerImpl.a is B0.f_2
        if (!hasApplier) {
            B0.e_2.Q()
            throw NullPointerException()
        }
        // outer column node
        composerImpl.f0()
        // O picks between creating the node from constructor and reusing it through o0(). The d0
        // calls after it write the policy, locals and modifier into the node.
        if (composerImpl.O) {
            composerImpl.m(constructor)
        } else {
            composerImpl.o0()
        }
        B0.e_2.d0(composer, columnPolicy, m1.j_2.g)
        B0.e_2.d0(composer, localMap, m1.j_2.f)
        val setHash = m1.j_2.j
        // The key hash is written on insertion, or when the value read back with P() differs from
        // compositeKeyHash.
        if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
            CompositionHelpers.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
        }
        B0.e_2.d0(composer, materialized, m1.j_2.d)
        val columnScope = e0.w_2.a
        var selectedSlot = composerImpl.P()
        val empty = B0.m_2.a
        // Each slot read with P() is compared to B0.m_2.a. Only an empty slot gets a new value,
        // stored with l0, so the selection state survives recomposition.
        if (selectedSlot == empty) {
            selectedSlot = B0.e_2.V(null, B0.Z_2.f)
            composerImpl.l0(selectedSlot)
        }
        val selected = selectedSlot as B0.e0_2<Any?>
        var posesSlot = composerImpl.P()
        val groups = items
        // Built only when the slot is empty, so later changes to items do not rebuild this list.
        if (posesSlot == empty) {
            // all poses of all groups, flattened
            val list = ArrayList<Any?>()
            for (group in groups as Iterable<PoseGroup>) {
                list.addAll(group.poses)
            }
            composerImpl.l0(list)
            posesSlot = list
        }
        val poses = posesSlot as List<*>
        val scrollState = com.bumptech.glide.d_2.f0(composer)
        val scopeSlot = composerImpl.P()
        val coroutineScope = (if (scopeSlot == empty) com.horcrux.svg.h0_2.m(B0.e_2.F(composer), composerImpl) else scopeSlot) as B0.A_2
        // The list gets 0.65 and the details column 0.35 as the float argument of the same helper,
        // both within columnScope.
        val listModifier = androidx.compose.foundation.layout.d_2.d(com.horcrux.svg.h0_2.V(columnScope, modifier, 0.65f), 1.0f)
        // ResultsList receives the selected id, and the mode 0 ItemSelectionLambda writes the
        // chosen pose back into selected.
        val current = selected.value as PoseHolder?
        PaymentUiUtils.ResultsList(
            listModifier, current?.id, groups, poses.size, ItemSelectionLambda(poses, selected, 0), composer,
            512, 0
        )
        val detailsModifier = com.horcrux.svg.h0_2.V(columnScope, modifier, 0.35f)
        val topSpacing = 8f
        val scrolled = com.bumptech.glide.d_2.l0(
            androidx.compose.foundation.layout.a_2.q(detailsModifier, 0f, topSpacing, 0f, 0f, 13), scrollState
        )
        val sidePadding = 20f
        val padded = androidx.compose.foundation.layout.a_2.q(scrolled, sidePadding, 0f, sidePadding, sidePadding, 2)
        val detailsPolicy = e0.u_2.a(e0.l.c, N0.b_2.m, composer, 0)
        val detailsKeyHash = composerImpl.P
        val detailsLocalMap = composerImpl.n()
        val detailsMaterialized = N0.a_2.d(padded, composer)
        val detailsConstructor = m1.j_2.b
        if (!hasApplier) {
            B0.e_2.Q()
            throw NullPointerException()
        }
        // inner, scrollable column node
        composerImpl.f0()
        if (composerImpl.O) {
            composerImpl.m(detailsConstructor)
        } else {
            composerImpl.o0()
        }
        B0.e_2.d0(composer, detailsPolicy, m1.j_2.g)
        B0.e_2.d0(composer, detailsLocalMap, m1.j_2.f)
        val detailsSetHash = m1.j_2.j
        if (composerImpl.O || composerImpl.P() != detailsKeyHash) {
            CompositionHelpers.setCompositeKeyHash(detailsKeyHash, composerImpl, detailsKeyHash, detailsSetHash)
        }
        B0.e_2.d0(composer, detailsMaterialized, m1.j_2.d)
        // The boolean argument is whether selected holds a PoseHolder. SelectionDetailsLambda
        // reads the same state.
        androidx.compose.animation.a_2.b(
            columnScope, selected.value as PoseHolder? != null, null, X.C_2.d(null, 0f, 3),
            X.C_2.e(null, 3), null, J0.b_2.b(-1480694446, composer, SelectionDetailsLambda(selected, 3)),
            composer, 1600518, 18
        )
        // PoseActionLambda shares the selection and scrollState used above, together with the
        // scope's a.
        PaymentUiUtils.PoseList(
            androidx.compose.foundation.layout.a_2.q(modifier, 0f, topSpacing, 0f, 0f, 13), poses,
            PoseActionLambda(poses, coroutineScope.a, selected, scrollState, 5), composer, 70, 0
        )
        // The two r(true) calls pair with the two f0 calls, closing the inner column first and
        // then the outer one.
        composerImpl.r(true)
        composerImpl.r(true)
    }

    private fun ModeList(composer: Composer, changed: Int, groupKey: Int) {
        if ((changed and 0xb) == 2 && (composer as B0.s_2).E()) {
            (composer as B0.s_2).U()
            return
        }
        // Only mode 1 applies the 1.0f helper. Modes 2 and 3 use N0.m_2.b as is.
        val modifier: N0.p_2 =
            if (mode == 1) androidx.compose.foundation.layout.d_2.e(N0.m_2.b, 1.0f) else N0.m_2.b
        val columnPolicy = e0.u_2.a(e0.l.c, N0.b_2.m, composer, 0)
        val composerImpl = composer as B0.s_2
        val compositeKeyHash = composerImpl.P
        val localMap = composerImpl.n()
        val materialized = N0.a_2.d(modifier, composer)
        val constructor = m1.j_2.b
        if (composerImpl.a !is B0.f_2) {
            B0.e_2.Q()
            throw NullPointerException()
        }
        composerImpl.f0()
        if (composerImpl.O) {
            composerImpl.m(constructor)
        } else {
            composerImpl.o0()
        }
        B0.e_2.d0(composer, columnPolicy, m1.j_2.g)
        B0.e_2.d0(composer, localMap, m1.j_2.f)
        val setHash = m1.j_2.j
        if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
            CompositionHelpers.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
        }
        B0.e_2.d0(composer, materialized, m1.j_2.d)
        // The rows sit between c0(groupKey) and r(false), and r(true) then closes the node opened
        // by f0.
        composerImpl.c0(groupKey)
        for (content in items as List<UiStateFees>) {
            TravellerContactRows.TravellerContactRow(null, content, composer, 0, 1)
        }
        composerImpl.r(false)
        composerImpl.r(true)
    }

    private fun ModeLayouts(composer: Composer, changed: Int) {
        // This mode tests changed with mask 3 rather than 0xb.
        if ((changed and 3) == 2 && (composer as B0.s_2).E()) {
            (composer as B0.s_2).U()
            return
        }
        val contents = items
        val size = contents.size
        for (i in 0 until size) {
            val item = contents[i]
            val composerImpl = composer as B0.s_2
            val compositeKeyHash = composerImpl.P
            // Each item gets its own node from m1.j_2.c with only the key hash written. No policy,
            // locals or modifier are set, and the item emits its content before r(true) closes the
            // node.
            val constructor = m1.j_2.c
            if (composerImpl.a !is B0.f_2) {
                B0.e_2.Q()
                throw NullPointerException()
            }
            composerImpl.f0()
            if (composerImpl.O) {
                composerImpl.m(constructor)
            } else {
                composerImpl.o0()
            }
            val setHash = m1.j_2.j
            if (composerImpl.O || composerImpl.P() != compositeKeyHash) {
                CompositionHelpers.setCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setHash)
            }
            (item as Function2<Composer, Int, Unit>).invoke(composer, 0)
            composerImpl.r(true)
        }
    }
}
