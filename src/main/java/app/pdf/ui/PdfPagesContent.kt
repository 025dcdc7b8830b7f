/*
 * Composable content run inside a box-with-constraints scope, in two modes. The non-zero mode lays
 * out one PDF page. It builds a full-width box with height taken from the page's aspect ratio,
 * loads the page bitmap into a rounded image, and nests a second constrained box whose content is
 * a mode 0 instance of this class. Mode 0 walks the page's regions. For each region it places a
 * clickable box scaled to the container and an animated label visible only for the region whose id
 * matches selectedKey. A PageScrollObserver moves each label via two remembered int states so it
 * stays inside the container.
 */
package app.pdf.ui

import app.core.*
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.runtime.Composer
import app.anim.Transitions
import app.compose.CompositeKeyHelper
import app.compose.util2.loadImage
import app.core.Applier
import app.core.ComposableLambdaFactory
import app.core.ComposerEmpty2
import app.core.ComposerImpl
import app.core.ComposerUtils
import ui.density.Density
import app.core.FormState
import app.layout.Boxes
import app.layout.ConstraintBoxes
import app.node.NodeOps
import app.ui.compose4.ItemInfo
import app.ui.modifier.Alignments
import app.ui.modifier.ModifierMaterializer
import app.ui.modifier.Modifiers
import app.ui.platform.CompositionLocals
import app.ui.scale.ScreenScale
import app.ui.shape.Shapes

class PdfPagesContent(
    private val state: PdfPage,
    private val selectedKey: String,
    private val onSelect: (Int) -> Unit,
    private val pageIndex: Int,
    private val mode: Int
) : (Any?, Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?) {
        val empty = Modifiers.Empty
        when (mode) {
            0 -> {
                val scope = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                // Changed bits from the caller; they feed the skip check below.
                val changed = (p3 as Number).toInt()
                // skip when the inputs are unchanged and the composer allows it
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(scope)) 4 else 2) else changed) and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                // Region bounds are multiplied by scope.c() horizontally and scope.b() vertically.
                // For example, left 0.25 with scope.c() 400 places the region at 100.
                for (item in state.regions) {
                    val bounds = item.bounds
                    val regionWidth = bounds.width()
                    val boxWidth = scope.c() * regionWidth
                    val regionHeight = bounds.height()
                    val boxHeight = scope.b() * regionHeight
                    val left = bounds.left * scope.c()
                    scope.b()
                    val top = bounds.top * scope.b()
                    val bottom = bounds.bottom
                    val bottomEdge = scope.b() * bottom
                    val containerHeight = scope.b()
                    val containerWidth = scope.c()
                    // Full-width container for one region, offset to the region's left and top.
                    val regionModifier = androidx.compose.foundation.layout.a_2.j(
                        androidx.compose.foundation.layout.d_2.d(empty, 1.0f), left, top
                    )
                    val measurePolicy = Boxes.measurePolicy(Alignments.Default, false)
                    val impl = composer as ComposerImpl
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentCompositionLocalMap()
                    val materialized = ModifierMaterializer.materialize(regionModifier, composer)
                    val nodeFactory = NodeOps.constructor
                    if (impl.applier !is Applier) {
                        ComposerUtils.invalidApplier()
                    }
                    // Node emission must run in this order: start the node, create or reuse it,
                    // then set measure policy, locals, key hash and modifier. The matching
                    // impl.end(true) at the loop's end closes it.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(nodeFactory)
                    } else {
                        impl.useNode()
                    }
                    ComposerUtils.updateNode(composer, measurePolicy, NodeOps.setMeasurePolicy)
                    ComposerUtils.updateNode(composer, locals, NodeOps.setLocals)
                    val setKeyHash = NodeOps.setCompositeKeyHash
                    // The key hash is written only on first insertion or when the slot value no
                    // longer matches.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        CompositeKeyHelper.apply(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposerUtils.updateNode(composer, materialized, NodeOps.setModifier)
                    val selectHandler = onSelect
                    // Invisible hit box sized boxWidth by boxHeight; tapping it runs
                    // RegionClickHandler with onSelect and this region.
                    Boxes.emptyBox(
                        androidx.compose.foundation.a_2.d(
                            androidx.compose.foundation.layout.d_2.g(
                                androidx.compose.foundation.layout.d_2.t(empty, boxWidth), boxHeight
                            ),
                            false, null, RegionClickHandler(selectHandler, item, 1), 7
                        ),
                        composer, 0
                    )
                    val emptyMarker = ComposerEmpty2.Empty
                    // The two int states occupy consecutive slots in this fixed order, vertical
                    // then horizontal. Swapping the reads would swap which state each slot returns
                    // on recomposition. Both start at 0.
                    var rememberedVertical = impl.rememberedValue()
                    if (rememberedVertical === emptyMarker) {
                        rememberedVertical = ComposerUtils.mutableIntStateOf(0)
                        impl.updateRememberedValue(rememberedVertical)
                    }
                    val verticalState = rememberedVertical as FormState
                    var rememberedHorizontal = impl.rememberedValue()
                    if (rememberedHorizontal === emptyMarker) {
                        rememberedHorizontal = ComposerUtils.mutableIntStateOf(0)
                        impl.updateRememberedValue(rememberedHorizontal)
                    }
                    val horizontalState = rememberedHorizontal as FormState
                    // Maximum label span, passed to the observer as maxSpan.
                    val labelMaxWidth = ScreenScale.scaled(18, composer)
                    val horizontal = horizontalState.getValue()
                    val groupComposer = composer as ComposerImpl
                    // Each density lookup sits in its own replaceable group with the same key, so
                    // pixel offsets become Dp against the current density.
                    groupComposer.startReplaceableGroup(1110150677)
                    val localDensity = CompositionLocals.LocalDensity
                    val horizontalDp = (groupComposer.consume(localDensity) as Density).toDp(horizontal)
                    groupComposer.end(false)
                    val vertical = verticalState.getValue()
                    groupComposer.startReplaceableGroup(1110150677)
                    val verticalDp = (groupComposer.consume(localDensity) as Density).toDp(vertical)
                    groupComposer.end(false)
                    // The label is moved back by the horizontal offset and up by 28 plus the
                    // vertical offset.
                    val labelModifier = androidx.compose.foundation.layout.a_2.j(empty, -horizontalDp, -28 - verticalDp)
                    // The observer is rebuilt whenever any of these seven values changes, so it
                    // never works from stale bounds or states.
                    val keys = arrayOf<Any?>(bottomEdge, containerHeight, verticalState, left, containerWidth, labelMaxWidth, horizontalState)
                    var keysChanged = false
                    for (i in 0 until 7) {
                        keysChanged = keysChanged or impl.changed(keys[i])
                    }
                    var observer = impl.rememberedValue()
                    if (keysChanged || observer === emptyMarker) {
                        // Argument mapping: bottomEdge is startInset, container height is
                        // viewportSize and region left is pageSpacing. Container width is limit
                        // and label span is maxSpan. verticalState receives the half-size shift
                        // and horizontalState receives the sideways overflow.
                        observer = PageScrollObserver(bottomEdge, containerHeight, left, containerWidth, labelMaxWidth, verticalState, horizontalState)
                        impl.updateRememberedValue(observer)
                    }
                    val observedModifier = androidx.compose.ui.layout.a_2.d(labelModifier, observer as (ItemInfo) -> Unit)
                    // Fades the label in and out as selection changes. Its content is a label-mode
                    // PageVisibilityContent with containerWidth as threshold and pageIndex as the
                    // ignored fourth argument.
                    androidx.compose.animation.a_2.d(
                        item.id == selectedKey,
                        observedModifier,
                        Transitions.fadeIn(null, 0.0f, 3),
                        Transitions.fadeOut(null, 3),
                        null,
                        ComposableLambdaFactory.composableLambda(
                            52831641, composer,
                            PageVisibilityContent(containerWidth, item, selectHandler, pageIndex)
                        ),
                        composer,
                        200064, 16
                    )
                    // Closes the region node opened by startReusableNode above.
                    impl.end(true)
                }
            }
            else -> {
                val scope = p1 as BoxWithConstraintsScope
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // skip when the inputs are unchanged and the composer allows it
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as ComposerImpl).changed(scope)) 4 else 2) else changed) and 0x5b) == 18) {
                    val impl = composer as ComposerImpl
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                        return
                    }
                }
                val containerWidth = scope.c()
                val page = state
                // Height is width divided by aspect ratio, truncated: width 1080 with ratio 0.75
                // gives 1440.
                val pageHeight = (containerWidth / page.aspectRatio).toInt()
                val pageModifier = androidx.compose.foundation.layout.d_2.g(
                    androidx.compose.foundation.layout.d_2.e(empty, 1.0f), pageHeight.toFloat()
                )
                val measurePolicy = Boxes.measurePolicy(Alignments.Default, false)
                val impl = composer as ComposerImpl
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(pageModifier, composer)
                val nodeFactory = NodeOps.constructor
                if (impl.applier !is Applier) {
                    ComposerUtils.invalidApplier()
                }
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(nodeFactory)
                } else {
                    impl.useNode()
                }
                ComposerUtils.updateNode(composer, measurePolicy, NodeOps.setMeasurePolicy)
                ComposerUtils.updateNode(composer, locals, NodeOps.setLocals)
                val setKeyHash = NodeOps.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    CompositeKeyHelper.apply(keyHash, impl, keyHash, setKeyHash)
                }
                ComposerUtils.updateNode(composer, materialized, NodeOps.setModifier)
                // Full-size image modifier with a 12-unit rounded shape.
                val imageModifier = android.support.v4.media.session.b_2.s(
                    androidx.compose.foundation.layout.d_2.d(empty, 1.0f), Shapes.rounded(12)
                )
                val absolutePath = page.bitmap.absolutePath
                // The page image is loaded from the rendered bitmap's file path.
                loadImage(imageModifier, 0.0f, null, absolutePath, composer, 0, 6)
                val overlayModifier = androidx.compose.foundation.layout.d_2.d(empty, 1.0f)
                val index = pageIndex
                // Overlay covering the page. Its content is this class in mode 0 with the same
                // page, key, callback and index, so region boxes and labels draw over the image.
                ConstraintBoxes.boxWithConstraints(
                    overlayModifier, null, false,
                    ComposableLambdaFactory.composableLambda(
                        -1447638709, composer,
                        PdfPagesContent(page, selectedKey, onSelect, index, 0)
                    ),
                    composer, 3078, 6
                )
                // Closes the page node opened above.
                impl.end(true)
            }
        }
    }
}
