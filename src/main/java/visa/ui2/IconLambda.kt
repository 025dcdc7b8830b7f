/*
 * Composable content lambdas selected by an integer. Variant 0 draws the close icon, 1 emits
 * nothing, and 2 draws a circular surface in a fixed colour. Any other value emits a centred box
 * layout node holding a painter image. Every branch first checks the changed flags and the
 * composer's skipping state, skipping to the group end instead of redrawing. One shared instance
 * per variant sits in the companion object for reuse.
 */
package visa.ui2

import app.predicate.*
import androidx.compose.runtime.Composer
import app.compose.util2.VisaFormComposables
import app.core.ComposerUtils
import app.core.UiApplier
import app.lambda.dispatch.NodeSetters
import app.predicate.Alignments
import app.predicate.BoxLayoutKt
import app.predicate.ModifierCompanion
import boxes.BoxPolicies
import colors.ColorKit
import icons.IconComposables
import installation.CommonUtils
import app.compose2.ActionRow
import shapes.Shapes
import surfaces.SurfaceComposables

internal class IconLambda(val single: Int) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, n: Int) {
        when (this.single) {
            0 -> {
                // The same skip test appears in each branch: when n masked with 0xB equals 2 and
                // the composer is skipping, the previous output is kept.
                if (n and 0xB == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    IconComposables.icon(VisaFormComposables.getCloseIcon(), null, null, 0L, composer, 48, 12)
                }
            }
             // Variant 1 only handles skipping; it emits no content in either case.
             1 -> {
                 if (n and 0xB == 2 && composer.skipping) {
                     composer.skipToGroupEnd()
                 }
             }
             2 -> {
                 if (n and 0xB == 2 && composer.skipping) {
                     composer.skipToGroupEnd()
                 } else {
                     val color = ColorKit.fromArgb(4293870660L)
                     val shape = Shapes.circle
                     SurfaceComposables.surface(androidx.compose.foundation.layout.d_2.p(ModifierCompanion.empty, 8), shape, color, 0L, null, 0.0f, AppComponent.content, composer, 1573254, 56)
                 }
             }
             else -> {
                 if (n and 0xB == 2 && composer.skipping) {
                     composer.skipToGroupEnd()
                 } else {
                     // Inlined box holding a single 24-unit image
                     val boxMeasurePolicy = BoxPolicies.measureRule(Alignments.center, false)
                     // The key hash and local map are read before the node is started, since both
                     // are written into the node below.
                     val n2 = composer.compositeKeyHash
                     val localMap = composer.currentCompositionLocalMap
                     val d = BoxLayoutKt.materialize(ModifierCompanion.empty, composer)
                     val functionVal0 = NodeSetters.factory
                     // Nodes are only emitted through a UiApplier; any other applier triggers
                     // invalidApplier and then a NullPointerException, before any node is created.
                     if (composer.applier !is UiApplier) {
                         ComposerUtils.invalidApplier()
                         throw NullPointerException()
                     }
                     // startReusableNode pairs with endNode at the end of this branch; createNode
                     // runs on first insertion, otherwise the existing node is reused through
                     // useNode.
                     composer.startReusableNode()
                     if (composer.inserting) {
                         composer.createNode(functionVal0)
                     } else {
                         composer.useNode()
                     }
                     ComposerUtils.updateNode(composer, boxMeasurePolicy, NodeSetters.setMeasurePolicy)
                     ComposerUtils.updateNode(composer, localMap, NodeSetters.setLocalMap)
                     val functionVal1 = NodeSetters.setCompositeKeyHash
                     // The key hash is written only while inserting or when the remembered value
                     // differs from the current hash, so an unchanged hash causes no write.
                     if (composer.inserting || composer.rememberedValue() != n2) {
                         CommonUtils.encodeIntField(n2, composer, n2, functionVal1)
                     }
                     ComposerUtils.updateNode(composer, d, NodeSetters.setModifier)
                     val iconModifier = androidx.compose.foundation.layout.d_2.p(ModifierCompanion.empty, 24)
                     com.bumptech.glide.c_2.o(ActionRow.painter(2131231687, composer, 0), null, iconModifier, null, null, 0.0f, null, composer, 440, 120)
                     composer.endNode()
                 }
             }
        }
    }

    /**
     * Shared instances, one per variant; imageContent uses 3, but any value other than 0, 1 or 2
     * reaches the same else branch.
     */
    companion object {
        val closeIconContent = IconLambda(0)
        val emptyContent = IconLambda(1)
        val dotContent = IconLambda(2)
        val imageContent = IconLambda(3)
    }
}
