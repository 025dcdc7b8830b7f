/*
 * Renders one page of a pager. The page equal to the pager state's j() gets a target of 16 and
 * every other page gets 0, and that target goes to h_2.a under the label radius_animation. The
 * result is cast and used to build the page's shape. The content modifier is padded and given a
 * PagerScaleLayerBlock that is cached in the composer per state and page. Before it goes to B1_2.e
 * with the shape and TabContentLambda content, the modifier is passed through two further calls,
 * each with 1.0.
 */
package app.phoneauth2

import N0.*
import J0.*
import I1.*
import U0.*
import U0.Q_2
import Y.h_2
import androidx.compose.runtime.Composer
import app.forex.loadcard.TabContentLambda
import i0.E_2
import i0.z_2
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Lambda
import l0.j_2

internal class PagerItemContent(pagerState: i0.d_2, val padding: Float) :
    Lambda<Unit>(4), Function4<z_2, Int, Composer, Int, Unit> {

    val pagerState: E_2 = pagerState

    override fun invoke(scope: z_2, page: Int, composer: Composer, changed: Int) {
        val state = pagerState
        // For example, if j() returns 2, page 2 gets a target of 16 and pages 1 and 3 get 0.
        val targetRadius = if (state.j() == page) 16 else 0
        val dpValue = h_2.a(targetRadius, null, "radius_animation", composer, 384, 10)
        val modifierA = androidx.compose.foundation.layout.d_2.p(N0.m_2.b, padding)
        // The layer block is remembered per pager state and page
        val stateChanged = composer.changed(state)
        val pageChanged = composer.changed(page as Any)
        var layerBlock = composer.rememberedValue()
        // Both changed() calls run on every pass before this test, so the composer sees the same
        // call order each time. A new block is built only when a key changed or nothing is stored
        // yet, and later passes with the same state and page reuse the stored instance.
        if (stateChanged or pageChanged || layerBlock == Composer.Empty) {
            // Kind 0 selects the branch with 0.8 and 1.2 as the first pair of bounds.
            layerBlock = PagerScaleLayerBlock(state, page, 0)
            composer.updateRememberedValue(layerBlock)
        }
        @Suppress("UNCHECKED_CAST")
        val layeredModifier = androidx.compose.ui.graphics.a_2.a(modifierA, layerBlock as Function1<Q_2, Unit>)
        val filledModifier = androidx.compose.foundation.layout.d_2.e(layeredModifier, 1.0f)
        val sizedModifier = androidx.compose.foundation.layout.a_2.e(filledModifier, 1.0f)
        val shape = j_2.a((dpValue.value as I1.e_2).a)
        val content = J0.b_2.b(-594416158, composer, TabContentLambda(page, 1))
        app.lazylist.B1_2.e(sizedModifier, shape, null, null, null, content, composer, 196608, 28)
    }
}
