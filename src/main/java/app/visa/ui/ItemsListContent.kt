/*
 * Three composable bodies around a list of items, chosen by kind. Kind 2, built by the secondary
 * constructor, forwards items, onClick and flags to z_2.i. Kind 1 shows a full-width surface whose
 * content is a kind 0 instance. Kind 0 builds a modifier chain with a rounded shape and the card
 * background. It then lays out ItemsContent with a constraint measure policy whose measurer, scope
 * and flag state are remembered across recompositions.
 */
package app.visa.ui

import androidx.compose.runtime.Composer
import app.constraintmeasure.ConstraintMeasuring
import app.constraints.ConstraintMeasurer
import app.constraints.ConstraintScopeState
import app.constraintstate.ConstraintRemember
import app.cornershapes.RoundedShapes
import app.graphics.ColorConstants
import app.graphics.GraphicsDefaults
import app.hashing.ComposerGroups
import app.lambdas.ComposableLambdas
import app.layout.LayoutPolicy
import app.layout.Layouts
import app.listitems.ItemsContent
import app.modifiers.BaseModifier
import app.runtime.ComposerValues
import app.runtime.MutableValue
import app.runtime.RuntimeComposer
import app.runtime.RuntimeFunctions
import app.runtime.RuntimeMarker
import app.semantics.SemanticsModifiers
import app.semanticslambdas.MeasurerSemantics
import app.surfaces.SurfaceComponents
import kotlin.jvm.internal.Lambda

class ItemsListContent(
    @JvmField val onClick: Function0<Any?>,
    @JvmField val flags: Int,
    @JvmField val items: List<*>,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * The secondary constructor reorders its arguments and fixes kind to 2.
     */
    constructor(items: List<*>, onClick: Function0<Any?>, flags: Int) : this(onClick, flags, items, 2)

    override fun invoke(o: Any?, o1: Any?): Any {
        when (kind) {
            0 -> {
                val composer = o as Composer
                // As in the other branch, the body is skipped when the masked flag value is 2 and
                // the composer reports it can skip.
                if ((((o1 as Number).toInt() and 0xb) == 2) && (composer as RuntimeComposer).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.a_2.b(
                        android.support.v4.media.session.b_2.s(
                            androidx.compose.foundation.layout.a_2.n(
                                androidx.compose.foundation.layout.d_2.d(BaseModifier.instance, 1.0f),
                                12f,
                                32f,
                            ),
                            RoundedShapes.create(18),
                        ),
                        ColorConstants.cardBackground,
                        GraphicsDefaults.rectangleShape,
                    )
                    val runtimeComposer = composer as RuntimeComposer
                    // Remembered measurer, layout scope and flag state, each in its own group.
                    val remembered = ComposerGroups.startRemembered(runtimeComposer, -270267587, -3687241)
                    val empty = ComposerValues.empty
                    // ComposerValues.empty marks a slot with nothing remembered yet; only in that
                    // case is a new measurer created.
                    val measurerValue =
                        if (remembered === empty) ConstraintRemember.createMeasurer(runtimeComposer) else remembered
                    // Remembered values are matched by position, so these group keys and the order
                    // of starts and ends must stay the same on every pass.
                    runtimeComposer.endGroup(false)
                    val measurer = measurerValue as ConstraintMeasurer
                    runtimeComposer.startGroup(-3687241)
                    val rememberedScope = runtimeComposer.rememberedValue()
                    // The constraint scope follows the same pattern as the measurer, in its own
                    // group.
                    val scopeValue =
                        if (rememberedScope === empty) ConstraintRemember.createScope(runtimeComposer) else rememberedScope
                    runtimeComposer.endGroup(false)
                    val constraintScope = scopeValue as ConstraintScopeState
                    runtimeComposer.startGroup(-3687241)
                    var flagState = runtimeComposer.rememberedValue()
                    if (flagState === empty) {
                        // The flag state starts false and is stored with updateRememberedValue, so
                        // later passes find it instead of empty.
                        flagState = RuntimeFunctions.mutableValueOf(false, RuntimeMarker.defaultPolicy)
                        runtimeComposer.updateRememberedValue(flagState)
                    }
                    runtimeComposer.endGroup(false)
                    // The returned pair holds the layout policy and a callback; the callback is
                    // handed to ItemsContent with the scope, onClick, flags and items.
                    val pair = ConstraintMeasuring.rememberMeasurePolicy(
                        constraintScope,
                        flagState as MutableValue,
                        measurer,
                        runtimeComposer,
                    )
                    val policy = pair.first as LayoutPolicy
                    val onHelpersChanged = pair.second as Function0<*>
                    val semanticsModifier =
                        SemanticsModifiers.semantics(modifier, false, MeasurerSemantics(measurer, 20))
                    Layouts.layout(
                        semanticsModifier,
                        ComposableLambdas.create(
                            -819894182,
                            runtimeComposer,
                            ItemsContent(constraintScope, onHelpersChanged, onClick, flags, items),
                        ),
                        policy,
                        runtimeComposer,
                        48,
                        0,
                    )
                    // This endGroup belongs to the group bookkeeping begun by startRemembered;
                    // keep it paired with that call when reordering this branch.
                    runtimeComposer.endGroup(false)
                }
                return Unit
            }
            1 -> {
                val composer = o as Composer
                if ((((o1 as Number).toInt() and 0xb) == 2) && (composer as RuntimeComposer).canSkip()) {
                    composer.skipToGroupEnd()
                } else {
                    val modifier = androidx.compose.foundation.layout.d_2.d(BaseModifier.instance, 1.0f)
                    val shape = RoundedShapes.create(0)
                    val color = ColorConstants.surfaceBackground
                    // The surface gets a corner radius of 0 and the surface background colour, and
                    // wraps a kind 0 instance built from the same values.
                    SurfaceComponents.surface(
                        modifier,
                        shape,
                        color,
                        0L,
                        null,
                        0.0f,
                        ComposableLambdas.create(503765938, composer, ItemsListContent(onClick, flags, items, 0)),
                        composer,
                        1573254,
                        56,
                    )
                }
                return Unit
            }
            else -> {
                val composer = o as Composer
                (o1 as Number).toInt()
                // Sets the lowest bit of flags before updateChangedFlags, as the wrappers in
                // ItemWrapper and LabelWrapper do.
                val changed = RuntimeFunctions.updateChangedFlags(flags or 1)
                io.ktor.utils.io.z_2.i(items, onClick, composer, changed)
                return Unit
            }
        }
    }
}
