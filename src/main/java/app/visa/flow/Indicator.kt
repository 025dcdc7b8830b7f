/*
 * Draws one step of a step indicator inside a ConstraintLayout: a label, a centered marker box and
 * up to two connecting dividers. Their references are created from the scope on each invocation
 * and wired to each other through remembered constraint blocks. A block is rebuilt only when the
 * reference it depends on changes. The marker box is emitted as a layout node directly through the
 * composer, so its setup calls must stay in order between startReusableNode and endNode.
 */
@file:Suppress("INVISIBLE_REFERENCE")
package app.visa.flow

import androidx.compose.foundation.layout.maybeCachedBoxMeasurePolicy
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material3.LocalColorScheme
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.materializeModifier
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import constraints.RefConstraints
import layout.LayoutScopes

/**
 * Holds one step's inputs as a composable lambda taking a Composer and change flags. The colors
 * arrive as packed Long values. The divider colors come from State, so reading them during
 * composition makes the divider calls follow later changes.
 */
class Indicator(
    val modifier: ConstraintLayoutScope,
    key: Int,
    onChanged: () -> Unit,
    val layoutState: CheckoutStep,
    val useContentColor: Boolean,
    val size: Int,
    val selectedIndex: Int,
    val count: Int,
    val selected: Boolean,
    val activeColor: Long,
    val inactiveColor: Long,
    val startColorState: State<Color>,
    val endColorState: State<Color>
) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        // When the flags show no new input and the composer allows skipping, the whole group is
        // skipped and the previous output stays.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val scope = LayoutScopes.current(modifier).scope as ConstraintLayoutScope
            val labelRef = scope.createRef()
            val markerRef = scope.createRef()
            val startDividerRef = scope.createRef()
            val endDividerRef = scope.createRef()
            val base = Modifier

            // The label's constraints depend only on markerRef, so the remembered block is rebuilt
            // when that reference changes, or on first composition when the slot is still empty.
            val labelChanged = composer.changed(markerRef)
            var labelBlock = composer.rememberedValue()
            if (labelChanged || labelBlock === Composer.Empty) {
                labelBlock = RefConstraints(markerRef, 20)
                composer.updateRememberedValue(labelBlock)
            }
            val labelModifier = with(scope) {
                base.constrainAs(labelRef, labelBlock as (ConstrainScope) -> Unit)
            }

            // The replace group isolates the conditional color-scheme read, so toggling
            // useContentColor does not shift later slots. When it is false, the label gets
            // Color.Unspecified.
            composer.startReplaceGroup(-224421585)
            val labelColor = if (useContentColor) {
                composer.consume(LocalColorScheme).primary.value.toLong()
            } else {
                Color.Unspecified.value.toLong()
            }
            composer.endReplaceGroup()

            val dirty = size
            StepLabel(labelModifier, layoutState, labelColor, composer, (dirty shr 12) and 0x70, 0)

            // Padding of 6dp per side horizontally and 8dp per side vertically around a 24dp size
            // gives the marker a 36dp by 40dp footprint.
            val markerBase = base.padding(horizontal = 6.dp, vertical = 8.dp).size(24.dp)
            val markerChanged = composer.changed(labelRef)
            var markerBlock = composer.rememberedValue()
            if (markerChanged || markerBlock === Composer.Empty) {
                markerBlock = RefConstraints(labelRef, 21)
                composer.updateRememberedValue(markerBlock)
            }
            val markerModifier = with(scope) {
                markerBase.constrainAs(markerRef, markerBlock as (ConstrainScope) -> Unit)
            }

            // Centered box holding the step marker
            val measurePolicy = maybeCachedBoxMeasurePolicy(Alignment.Center, false)
            // The key hash, the composition locals and the materialized modifier are gathered
            // before the node starts, so the updaters below can apply them to it.
            val keyHash = composer.compoundKeyHash
            val localMap = composer.currentCompositionLocalMap
            val materialized = materializeModifier(composer, markerModifier)
            val factory = ComposeUiNode.Constructor
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A new node is created only while inserting. On recomposition the existing node is
            // reused, and the updaters set only the properties that changed.
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            Updater<ComposeUiNode>(composer).set(measurePolicy, ComposeUiNode.SetMeasurePolicy)
            Updater<ComposeUiNode>(composer).set(localMap, ComposeUiNode.SetResolvedCompositionLocals)
            val setKeyHash = ComposeUiNode.SetCompositeKeyHash
            // The key hash is remembered, so it is pushed to the node only on insertion or when it
            // differs from the stored value.
            if (composer.inserting || composer.rememberedValue() != keyHash) {
                composer.updateRememberedValue(keyHash)
                composer.apply(keyHash, setKeyHash)
            }
            Updater<ComposeUiNode>(composer).set(materialized, ComposeUiNode.SetModifier)
            // A selected step shows SelectedStepMarker with activeColor alone. Otherwise
            // StepMarker also receives inactiveColor, layoutState and useContentColor. Separate
            // replace groups keep the two branches' slots apart.
            if (selected) {
                composer.startReplaceGroup(1649402863)
                SelectedStepMarker(null, activeColor, composer, dirty and 0x70, 1)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(1649402942)
                val inactive = this.inactiveColor
                StepMarker(
                    null,
                    activeColor,
                    inactive,
                    layoutState,
                    useContentColor,
                    composer,
                    ((dirty shr 9) and 0xe000) or ((dirty and 0x70) or (dirty and 0x380) or ((dirty shr 6) and 0x1c00)),
                    1
                )
                composer.endReplaceGroup()
            }
            composer.endNode()

            composer.startReplaceGroup(-224420709)
            val current = selectedIndex
            // The start divider appears only after the first step. With count 3, selectedIndex 0
            // draws just the end divider, 3 draws just the start one, and 1 or 2 draw both.
            if (current > 0) {
                val radius = 20f
                // Only the end corners are rounded, with a 20dp radius. The constraints are
                // remembered against markerRef in the same way as the label's.
                val dividerBase = base.clip(RoundedCornerShape(topEnd = radius.dp, bottomEnd = radius.dp))
                val dividerChanged = composer.changed(markerRef)
                var dividerBlock = composer.rememberedValue()
                if (dividerChanged || dividerBlock === Composer.Empty) {
                    dividerBlock = RefConstraints(markerRef, 22)
                    composer.updateRememberedValue(dividerBlock)
                }
                val dividerModifier = with(scope) {
                    dividerBase.constrainAs(startDividerRef, dividerBlock as (ConstrainScope) -> Unit)
                }
                // The divider is 2.5dp thick with no start indent. Reading startColorState here
                // makes this call depend on that state.
                Divider(dividerModifier, startColorState.value, 2.5.dp, 0.dp, composer, 384, 8)
            }
            composer.endReplaceGroup()

            composer.startReplaceGroup(943205565)
            // The end divider is drawn while selectedIndex is below count. It rounds only its
            // start corners, and its block is rebuilt whenever markerRef changes.
            if (current < count) {
                val radius = 20f
                val dividerBase = base.clip(RoundedCornerShape(topStart = radius.dp, bottomStart = radius.dp))
                val dividerChanged = composer.changed(markerRef)
                var dividerBlock = composer.rememberedValue()
                if (dividerChanged || dividerBlock === Composer.Empty) {
                    dividerBlock = RefConstraints(markerRef, 23)
                    composer.updateRememberedValue(dividerBlock)
                }
                val dividerModifier = with(scope) {
                    dividerBase.constrainAs(endDividerRef, dividerBlock as (ConstrainScope) -> Unit)
                }
                // The end divider has the same thickness and indent as the start divider but takes
                // its color from endColorState.
                Divider(dividerModifier, endColorState.value, 2.5.dp, 0.dp, composer, 384, 8)
            }
            composer.endReplaceGroup()
        }
    }
}
