/*
 * Draws a resource icon inside a round, bordered box that is emitted as one layout node during
 * composition. invoke either skips the whole group or builds the modifier chain (a 48f value,
 * round shape, background, 1f border). It then starts the node, sets its measure policy,
 * composition locals, key hash and modifier, and composes the icon (a 24f value) as its only
 * child. Finally it closes the node, so the calls between startReusableNode and end(true) must
 * keep that order.
 */
package app.compose.screens

import app.predicate.*
import app.core.*
import androidx.compose.runtime.Composer
import box.BoxMeasurePolicies
import graphics.Color2
import graphics.Shapes
import keys.NodeKeys
import kotlin.jvm.internal.Lambda
import material.IconComposables
import node.UiNodeFunctions
import resources.ResourceComposables
import app.core.Applier
import runtime.ComposerImpl
import app.core.ComposerUtils
import shapes.CornerShapes
import shared.SharedComposables
import app.style.ColorPalette
import app.predicate.Alignment
import ui.ComposedModifiers
import app.predicate.ModifierCompanion

/** Round, bordered box around an icon; border color and icon tint follow [selected]. */
class SelectableIconContent(
    @JvmField val resId: Int,
    @JvmField val changedFlags: Int,
    @JvmField val selected: Boolean,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
    /**
     * Reads resId, changedFlags and selected captured at construction; the changed argument only
     * decides whether the body may be skipped.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // When the masked changed bits equal 2 and the composer reports skipping, nothing is
        // rebuilt; any other result, e.g. changed 3 (masked 3), runs the full body.
        if ((changed and 0xb) == 2 && (composer as ComposerImpl).skipping) {
            (composer as ComposerImpl).skipToGroupEnd()
        } else {
            val modifier = ModifierCompanion.INSTANCE
            val boxModifier = androidx.compose.foundation.layout.d_2.p(modifier, 48f)
            val shape = CornerShapes.round
            val backgroundModifier = androidx.compose.foundation.a_2.b(
                android.support.v4.media.session.b_2.s(boxModifier, shape),
                Color2.backgroundColor,
                Shapes.defaultShape,
            )
            val selected = this.selected
            // The border is appended after the background, so it wraps the chain built so far and
            // uses the same round shape.
            val borderedModifier = SharedComposables.border(
                backgroundModifier,
                1f,
                if (selected) ColorPalette.selectedBorder else ColorPalette.unselectedBorder,
                shape,
            )
            // Child content is placed with center alignment.
            val measurePolicy = BoxMeasurePolicies.measurePolicy(Alignment.center, false)
            val composerImpl = composer as ComposerImpl
            val compositeKeyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = ComposedModifiers.materialize(borderedModifier, composer)
            val nodeFactory = UiNodeFunctions.nodeFactory
            // Emit the box layout node and apply its measure policy, locals and modifier
            if (composerImpl.applier !is Applier<*>) {
                // If the applier is not an Applier, invalidApplier is called before any node is
                // started.
                ComposerUtils.invalidApplier()
            }
            composerImpl.startReusableNode()
            // A new node is built from nodeFactory only while inserting; otherwise the existing
            // node is reused, and the updateNode calls below set its measure policy, locals and
            // modifier.
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            ComposerUtils.updateNode(composer, measurePolicy, UiNodeFunctions.setMeasurePolicy)
            ComposerUtils.updateNode(composer, localMap, UiNodeFunctions.setCompositionLocals)
            val setCompositeKeyHash = UiNodeFunctions.setCompositeKeyHash
            // The hash is written only on first insertion or when it differs from the remembered
            // value, so an unchanged hash triggers no update.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compositeKeyHash) {
                NodeKeys.applyCompositeKeyHash(compositeKeyHash, composerImpl, compositeKeyHash, setCompositeKeyHash)
            }
            ComposerUtils.updateNode(composer, materialized, UiNodeFunctions.setModifier)
            val iconModifier = androidx.compose.foundation.layout.d_2.p(modifier, 24f)
            // changedFlags is shifted right by 6 and masked with 0xe for the painter; e.g. 896 shr
            // 6 = 14, and 14 and 0xe = 14.
            val painterFlags = changedFlags shr 6 and 0xe
            IconComposables.icon(
                ResourceComposables.painter(resId, composer, painterFlags),
                null,
                iconModifier,
                if (selected) ColorPalette.selectedTint else ColorPalette.unselectedTint,
                composer,
                440,
                0,
            )
            // Closes the node opened by startReusableNode; the icon is emitted between the two
            // calls, which makes it the box's child.
            composerImpl.end(true)
        }
    }
}
