/*
 * Draws five fixed pieces of camera-screen chrome as composable lambdas, and the kind that each
 * companion instance fixes at construction picks which one. Kind 0 builds a ringed circle through
 * the Boxes.box helper. Kinds 1 to 4 emit their box layout node by hand: they start a reusable
 * node, create or reuse it, set the measure policy, composition locals, key hash and modifier,
 * draw one icon as its child and close the node. Every branch first tests the changed flags and
 * skips when the composer allows it, so an instance always draws the same piece.
 */
package app.photo.compose

import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import app.compose.border.Borders
import app.compose.corners.CornerShapes
import app.compose.graphics.Graphics
import app.compose.graphics.Palette
import app.compose.helpers.CompositionHelpers
import app.compose.layout.Boxes
import app.compose.material.MaterialIcons
import app.compose.material3.Material3Icons
import app.compose.node.NodeSetters
import app.compose.res.ImageResources
import app.compose.runtime.applyNodeValue
import app.compose.runtime.invalidApplier
import app.compose.screens.getCloseIcon
import app.predicate.Alignments
import app.predicate.BaseModifier
import app.predicate.ModifierMaterializer

// Class: CaptureButtonContent
// Super: Função de 2 parâmetros
class CaptureButtonContent(
    private val kind: Int
) : Function2<Composer, Int, Unit> {
    /**
     * Picks the drawing by kind and returns nothing. Its whole effect is the group and nodes it
     * emits into the composer, or the group it keeps when it skips.
     */
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                // When the masked changed flags equal 2 and the composer reports skipping, nothing
                // is re-emitted and skipToGroupEnd keeps the group from the last composition.
                // Every branch below opens with this same test.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // The circle shape is read once and used both in the b_2.s call and in the
                    // border, so the two always share one outline.
                    val sized = androidx.compose.foundation.layout.d_2.p(BaseModifier, 58f)
                    val circle = CornerShapes.circle
                    // The chain is built inside out. The 58f, circle-shaped modifier gets
                    // Palette.white with Graphics.rectangleShape, then 2.5f, then a 2f black
                    // border on the same circle. Boxes.box receives it with 0 as flags and no
                    // child content.
                    Boxes.box(
                        Borders.border(
                            androidx.compose.foundation.layout.a_2.m(
                                androidx.compose.foundation.a_2.b(
                                    android.support.v4.media.session.b_2.s(sized, circle),
                                    Palette.white,
                                    Graphics.rectangleShape
                                ),
                                2.5f
                            ),
                            2f,
                            Palette.black,
                            circle
                        ),
                        composer,
                        0
                    )
                }
            }
            // Light badge: a box built from 32f, the circle and Palette.white, with a 24f black
            // painter icon inside. Its node is emitted inline rather than through Boxes.box.
            1 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val base = BaseModifier
                    val modifier = androidx.compose.foundation.a_2.b(
                        android.support.v4.media.session.b_2.s(
                            androidx.compose.foundation.layout.d_2.p(base, 32f),
                            CornerShapes.circle
                        ),
                        Palette.white,
                        Graphics.rectangleShape
                    )
                    // The measure policy, key hash, composition-local map and materialized
                    // modifier are all gathered before startReusableNode, because the node setters
                    // below consume them once the node is current.
                    val measurePolicy = Boxes.measurePolicy(Alignments.topStart, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(modifier, composer)
                    val factory = NodeSetters.nodeFactory
                    // Emits the box layout node
                    if (composer.applier !is Applier<*>) {
                        // Reached only when the composer's applier is not an Applier, since the
                        // node calls that follow rely on one.
                        invalidApplier()
                    }
                    // startReusableNode must come before createNode or useNode, and the endNode at
                    // the close of the branch must match it. Dropping either leaves the node group
                    // unbalanced.
                    composer.startReusableNode()
                    // While inserting, a fresh node comes from the factory. On recomposition the
                    // existing node is reused, and only the setters below update it.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // applyNodeValue pairs each value with its node setter. The order is measure
                    // policy, locals, key hash, then modifier, and every hand-emitted branch
                    // repeats it.
                    applyNodeValue(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    applyNodeValue(composer, localMap, NodeSetters.setCompositionLocals)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    // The key hash is written on insertion, or when the remembered value differs
                    // from the current compoundKeyHash. An unchanged hash on recomposition skips
                    // the write.
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositionHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    // The modifier is applied last, in its materialized form rather than the raw
                    // chain built above.
                    applyNodeValue(composer, materialized, NodeSetters.setModifier)
                    // The icon starts again from the bare base modifier, not the box's chain, so
                    // its 24f is independent of the box's 32f.
                    val iconModifier = androidx.compose.foundation.layout.d_2.p(
                        androidx.compose.foundation.layout.b_2.a.a(base, Alignments.center),
                        24f
                    )
                    // Painter from resource 2131231864, no content description and a black tint,
                    // with 3128 and 0 passed as flags. It is emitted while the node is open, so it
                    // becomes the box's single child.
                    MaterialIcons.painterIcon(
                        ImageResources.painter(2131231864, composer, 0),
                        null,
                        iconModifier,
                        Palette.black,
                        composer,
                        3128,
                        0
                    )
                    // Closes the node opened by startReusableNode, exactly once per branch.
                    composer.endNode()
                }
            }
            // Same node sequence as kind 1, but the box and icon share one size value and the icon
            // is the vector from getCloseIcon.
            2 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val base = BaseModifier
                    // One local feeds both the box and the icon. Changing 24f to 28f, for example,
                    // resizes both together.
                    val size = 24f
                    val modifier = androidx.compose.foundation.a_2.b(
                        android.support.v4.media.session.b_2.s(
                            androidx.compose.foundation.layout.d_2.p(base, size),
                            CornerShapes.circle
                        ),
                        Palette.white,
                        Graphics.rectangleShape
                    )
                    val measurePolicy = Boxes.measurePolicy(Alignments.topStart, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(modifier, composer)
                    val factory = NodeSetters.nodeFactory
                    // Emits the box layout node
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    applyNodeValue(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    applyNodeValue(composer, localMap, NodeSetters.setCompositionLocals)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositionHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    applyNodeValue(composer, materialized, NodeSetters.setModifier)
                    val iconModifier = androidx.compose.foundation.layout.d_2.p(
                        androidx.compose.foundation.layout.b_2.a.a(base, Alignments.center),
                        size
                    )
                    // Vector form of the icon call with a black tint. It passes flags 3120 where
                    // the painter calls pass 3128.
                    MaterialIcons.vectorIcon(getCloseIcon(), null, iconModifier, Palette.black, composer, 3120, 0)
                    composer.endNode()
                }
            }
            // Take-picture button: a 62f box with a 2f white border on the circle and no colour
            // argument of its own, holding a Material3 icon.
            3 -> {
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val base = BaseModifier
                    val sized = androidx.compose.foundation.layout.d_2.p(base, 62f)
                    // A single white value serves both the border and the icon tint, so the two
                    // stay matched.
                    val white = Palette.white
                    val modifier = Borders.border(sized, 2f, white, CornerShapes.circle)
                    val measurePolicy = Boxes.measurePolicy(Alignments.topStart, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(modifier, composer)
                    val factory = NodeSetters.nodeFactory
                    // Emits the box layout node
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    applyNodeValue(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    applyNodeValue(composer, localMap, NodeSetters.setCompositionLocals)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositionHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    applyNodeValue(composer, materialized, NodeSetters.setModifier)
                    // This is the only icon here with a content description, "Take picture". Its
                    // modifier chains d_2.d with 1.0f and a_2.m with 10f on the bare base, and it
                    // passes 3512 as flags.
                    Material3Icons.icon(
                        ImageResources.painter(2131231721, composer, 0),
                        "Take picture",
                        androidx.compose.foundation.layout.a_2.m(
                            androidx.compose.foundation.layout.d_2.d(base, 1.0f),
                            10f
                        ),
                        white,
                        composer,
                        3512,
                        0
                    )
                    // Closes this branch's node, matching its startReusableNode.
                    composer.endNode()
                }
            }
            else -> {
                // Every kind other than 0 to 3 lands here, including grayIconBadge's 4. The layout
                // matches kind 1, but the colour comes from Graphics.color(4287532691L) and the
                // icon is white.
                if ((changed and 0xb) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val base = BaseModifier
                    val modifier = androidx.compose.foundation.a_2.b(
                        android.support.v4.media.session.b_2.s(
                            androidx.compose.foundation.layout.d_2.p(base, 32f),
                            CornerShapes.circle
                        ),
                        Graphics.color(4287532691L),
                        Graphics.rectangleShape
                    )
                    val measurePolicy = Boxes.measurePolicy(Alignments.topStart, false)
                    val keyHash = composer.compoundKeyHash
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(modifier, composer)
                    val factory = NodeSetters.nodeFactory
                    // Emits the box layout node
                    if (composer.applier !is Applier<*>) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    applyNodeValue(composer, measurePolicy, NodeSetters.setMeasurePolicy)
                    applyNodeValue(composer, localMap, NodeSetters.setCompositionLocals)
                    val setKeyHash = NodeSetters.setCompositeKeyHash
                    if (composer.inserting || composer.rememberedValue() != keyHash) {
                        CompositionHelpers.updateKeyHash(keyHash, composer, keyHash, setKeyHash)
                    }
                    applyNodeValue(composer, materialized, NodeSetters.setModifier)
                    val iconModifier = androidx.compose.foundation.layout.d_2.p(
                        androidx.compose.foundation.layout.b_2.a.a(base, Alignments.center),
                        24f
                    )
                    // Same painter resource as kind 1 (2131231864), but drawn through
                    // Material3Icons with a white tint instead of MaterialIcons with black.
                    Material3Icons.icon(
                        ImageResources.painter(2131231864, composer, 0),
                        null,
                        iconModifier,
                        Palette.white,
                        composer,
                        3128,
                        0
                    )
                    // Closes the gray badge's node, ending the last hand-emitted branch.
                    composer.endNode()
                }
            }
        }
    }

    /**
     * There is one shared instance per kind. Kinds 0 to 3 hit their own branches, and 4 reaches
     * the else branch.
     */
    companion object {
        val captureRing: CaptureButtonContent = CaptureButtonContent(0)
        val lightIconBadge: CaptureButtonContent = CaptureButtonContent(1)
        val lightCloseBadge: CaptureButtonContent = CaptureButtonContent(2)
        val takePictureButton: CaptureButtonContent = CaptureButtonContent(3)
        val grayIconBadge: CaptureButtonContent = CaptureButtonContent(4)
    }
}
