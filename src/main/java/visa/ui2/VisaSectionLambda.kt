/*
 * Section content lambda with three variants. Variant 0 builds a full-width rounded card holding a
 * constraint layout whose children come from ComposableSwitchLambda. Variant 1 wraps a new
 * variant-0 instance in a full-width surface. Any other value calls showVisaSection directly.
 * Title, onClick, index and items pass unchanged from the wrapping variant to the inner one and on
 * to the layout content.
 */
package visa.ui2

import app.predicate.*
import actions.ScopedAction
import androidx.compose.runtime.Composer
import app.compose.util2.ScreenComposables
import app.core.ComposerEmpty
import app.core.ComposerUtils
import app.core.StateHolder
import app.core.StatePolicies
import app.predicate.ModifierCompanion
import app.ui.compose4.ComposeLayoutFactory
import app.ui.compose4.MeasureRule
import colors.ColorKit
import app.style.ColorPalette
import constraints.ConstraintRoot
import constraints.LayoutMeasurer
import groups.GroupHelpers
import lambdas.ComposableLambdas
import layoutfactories.ConstraintFactories
import policies.ConstraintPolicies
import app.ui.compose2.ComposableSwitchLambda
import semantics.SemanticsModifiers
import shapes.Shapes
import surfaces.SurfaceComposables

internal class VisaSectionLambda(val title: String, val onClick: () -> Unit, val index: Int, val items: List<*>, val variant: Int) : Function2<Composer, Int, Unit> {

    /**
     * Argument order differs from the primary constructor, with items second, and the variant is
     * fixed at 2, so this form always calls showVisaSection.
     */
    constructor(title: String, items: List<*>, onClick: () -> Unit, index: Int) : this(title, onClick, index, items, 2)

    override fun invoke(composer: Composer, n: Int) {
        when (variant) {
            0 -> {
                // Variants 0 and 1 share this skip test; the else branch never skips.
                if (n and 0xB == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.a_2.b(
                        android.support.v4.media.session.b_2.s(
                            androidx.compose.foundation.layout.a_2.n(
                                androidx.compose.foundation.layout.d_2.d(ModifierCompanion.empty, 1.0f), 12, 32),
                            Shapes.rounded(18)),
                        ColorPalette.cardBackground, ColorKit.rectangle)
                    // Remembered measurer, layout root and remeasure flag of the constraint layout
                    val empty = ComposerEmpty.marker
                    // Each of the measurer, root and remeasure flag is read from its own
                    // remembered slot, and a new one is made only when the slot holds
                    // ComposerEmpty.marker.
                    val rememberedMeasurer = GroupHelpers.startAndRecall(composer, -270267587, -3687241)
                    val measurer = (if (rememberedMeasurer == empty) ConstraintFactories.newMeasurer(composer) else rememberedMeasurer) as LayoutMeasurer
                    // Group starts and ends in this branch must keep their order and count,
                    // through the final endReplaceableGroup after layout, because remembered slots
                    // are matched by position.
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(-3687241)
                    val rememberedRoot = composer.rememberedValue()
                    val root = (if (rememberedRoot == empty) ConstraintFactories.newRoot(composer) else rememberedRoot) as ConstraintRoot
                    composer.endReplaceableGroup()
                    composer.startReplaceableGroup(-3687241)
                    var remeasureState = composer.rememberedValue()
                    if (remeasureState == empty) {
                        // The remeasure flag starts false with structural equality and is stored
                        // at once, so later compositions read the same state object.
                        remeasureState = ComposerUtils.mutableStateOf(false, StatePolicies.structural)
                        composer.updateRememberedValue(remeasureState)
                    }
                    composer.endReplaceableGroup()
                    // The returned pair holds the measure rule used by layout and a callback
                    // handed to ComposableSwitchLambda.
                    val pair = ConstraintPolicies.rememberMeasurePolicy(root, remeasureState as StateHolder<Boolean>, measurer, composer)
                    val measureRule = pair.first as MeasureRule
                    val onHelpersChanged = pair.second as () -> Unit
                    // The semantics modifier carries a ScopedAction over the measurer, and the
                    // content lambda is keyed -819894182 so that its identity stays stable across
                    // recompositions.
                    ComposeLayoutFactory.layout(
                        SemanticsModifiers.semantics(modifier, false, ScopedAction(measurer, 21)),
                        ComposableLambdas.composableLambda(-819894182, composer, ComposableSwitchLambda(root, onHelpersChanged, title, onClick, index, items)),
                        measureRule, composer, 48, 0)
                    composer.endReplaceableGroup()
                }
            }
            1 -> {
                if (n and 0xB == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.d_2.d(ModifierCompanion.empty, 1.0f)
                    // A rounded shape of radius 0 gives square corners.
                    val shape = Shapes.rounded(0)
                    val color = ColorPalette.surface
                    SurfaceComposables.surface(modifier, shape, color, 0L, null, 0.0f,
                        ComposableLambdas.composableLambda(-1975567331, composer, VisaSectionLambda(title, onClick, index, items, 0)),
                        composer, 1573254, 56)
                }
            }
            else -> {
                // Here index, not a modifier value, is ORed with 1 to form the flags; for example,
                // index 4 gives 5 before updateChangedFlags.
                val n2 = ComposerUtils.updateChangedFlags(this.index or 1)
                ScreenComposables.showVisaSection(title, items, onClick, composer, n2)
            }
        }
    }
}
