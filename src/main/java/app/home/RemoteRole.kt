/*
 * Supplies ConstraintLayout placement rules for Compose. Each instance is a one-argument function
 * over ConstrainScope that links the scoped element's edges to one anchor reference, to the
 * parent, or to both. The anchor and an integer variant are fixed when the object is built. Each
 * call reads only those two values plus scope.parent, so the same instance produces the same
 * constraints every time it runs. Because the class implements (ConstrainScope) -> Unit, it can be
 * passed wherever a constrainAs block is expected.
 */
package app.home

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import kotlin.jvm.internal.Lambda

/**
 * Shared constrainAs block: [variant] selects how the element is placed
 * relative to [references] and the parent.
 */
class RemoteRole(
    val references: ConstrainedLayoutReference,
    val variant: Int
) : Lambda<Unit>(1), (ConstrainScope) -> Unit {

    /**
     * Works only by side effect on scope and returns nothing. Sizes a branch does not assign keep
     * the scope's defaults, so the element keeps its own measured size on that axis.
     */
    override fun invoke(scope: ConstrainScope) {
        // Values 0 through 28 each have a branch, and any other value, negative ones included,
        // falls to else. Some branches produce identical constraints: 14, 16 and 19; 21 and 24; 26
        // and 27. Editing one of them does not change the others.
        when (variant) {
            // fillToConstraints makes a size equal to the span between the linked anchors minus
            // the margins. For example, an anchor ending at 40dp in a 360dp-wide parent gives a
            // width of 360 - 36 - (40 + 8) = 276dp, and the height is the parent height minus 2dp.
            0 -> {
                scope.start.linkTo(references.end, margin = 8.dp)
                scope.end.linkTo(scope.parent.end, margin = 36.dp)
                scope.top.linkTo(scope.parent.top, margin = 1.dp)
                scope.bottom.linkTo(scope.parent.bottom, margin = 1.dp)
                scope.width = Dimension.fillToConstraints
                scope.height = Dimension.fillToConstraints
            }

            // Only end, top and bottom are linked, so the element keeps its own size, sits against
            // the parent end and is centered vertically on the anchor's span.
            1 -> {
                scope.end.linkTo(scope.parent.end)
                scope.top.linkTo(references.top)
                scope.bottom.linkTo(references.bottom)
            }

            // The width copies the anchor's start-to-end span, so the element lines up under the
            // anchor with a 2dp gap. Height is unset, so the element is centered in the space
            // below the anchor instead of stretching.
            2 -> {
                scope.start.linkTo(references.start)
                scope.end.linkTo(references.end)
                scope.top.linkTo(references.bottom, margin = 2.dp)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.width = Dimension.fillToConstraints
            }

            // There is no bottom link, so the element sits directly under the anchor at its own
            // height, centered horizontally in the parent.
            3 -> {
                scope.top.linkTo(references.bottom)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
            }

            // Fills everything above the anchor: full parent width, and height from the parent top
            // down to the anchor's top.
            4 -> {
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(references.top)
                scope.height = Dimension.fillToConstraints
                scope.width = Dimension.fillToConstraints
            }

            5 -> {
                scope.start.linkTo(scope.parent.start, margin = 8.dp)
                scope.end.linkTo(references.start)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
            }

            6 -> {
                scope.end.linkTo(references.start)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
            }

            // Only start and top are linked, so the element sits at the parent start, 8dp below
            // the anchor's top, with no centering on either axis.
            7 -> {
                scope.start.linkTo(scope.parent.start)
                scope.top.linkTo(references.top, margin = 8.dp)
            }

            8 -> {
                scope.start.linkTo(references.end, margin = 6.dp)
                scope.end.linkTo(scope.parent.end)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.width = Dimension.fillToConstraints
            }

            9 -> {
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.top.linkTo(references.top)
                scope.bottom.linkTo(references.bottom)
            }

            10 -> {
                scope.start.linkTo(references.end, margin = 6.dp)
                scope.end.linkTo(scope.parent.end)
                scope.top.linkTo(references.top, margin = 5.dp)
                scope.width = Dimension.fillToConstraints
            }

            // Height stretches from the anchor's bottom to the parent bottom, while the width
            // stays the element's own, centered under the anchor.
            11 -> {
                scope.start.linkTo(references.start)
                scope.end.linkTo(references.end)
                scope.top.linkTo(references.bottom)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.height = Dimension.fillToConstraints
            }

            // These are the same links as variant 10 but with a 16dp start gap instead of 6dp. Top
            // is linked without a bottom, so only the width stretches.
            12 -> {
                scope.top.linkTo(references.top, margin = 5.dp)
                scope.start.linkTo(references.end, margin = 16.dp)
                scope.end.linkTo(scope.parent.end)
                scope.width = Dimension.fillToConstraints
            }

            13 -> {
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.top.linkTo(references.bottom)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.height = Dimension.fillToConstraints
                scope.width = Dimension.fillToConstraints
            }

            14 -> {
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(references.start)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.width = Dimension.fillToConstraints
            }

            // Like variant 17 but without fillToConstraints, so the element keeps its own width
            // and is centered between the anchor's end and the parent end.
            15 -> {
                scope.start.linkTo(references.end)
                scope.end.linkTo(scope.parent.end)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
            }

            16 -> {
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(references.start)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.width = Dimension.fillToConstraints
            }

            17 -> {
                scope.start.linkTo(references.end)
                scope.end.linkTo(scope.parent.end)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.width = Dimension.fillToConstraints
            }

            18 -> {
                scope.start.linkTo(references.end, margin = 10.dp)
                scope.top.linkTo(scope.parent.top)
                scope.end.linkTo(scope.parent.end)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.width = Dimension.fillToConstraints
            }

            19 -> {
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(references.start)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.width = Dimension.fillToConstraints
            }

            20 -> {
                scope.start.linkTo(references.start)
                scope.end.linkTo(references.end)
                scope.top.linkTo(scope.parent.top)
            }

            21 -> {
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.top.linkTo(references.bottom)
                scope.bottom.linkTo(scope.parent.bottom)
            }

            22 -> {
                scope.top.linkTo(references.top)
                scope.bottom.linkTo(references.bottom)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(references.start)
                scope.width = Dimension.fillToConstraints
            }

            23 -> {
                scope.top.linkTo(references.top)
                scope.bottom.linkTo(references.bottom)
                scope.start.linkTo(references.end)
                scope.end.linkTo(scope.parent.end)
                scope.width = Dimension.fillToConstraints
            }

            24 -> {
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.top.linkTo(references.bottom)
                scope.bottom.linkTo(scope.parent.bottom)
            }

            // Width runs from the anchor's end plus 10dp to the parent end minus 20dp. For an
            // anchor ending at 100dp in a 400dp parent, that is 400 - 20 - 110 = 270dp. The
            // element is centered vertically on the anchor.
            25 -> {
                scope.start.linkTo(references.end, margin = 10.dp)
                scope.top.linkTo(references.top)
                scope.bottom.linkTo(references.bottom)
                scope.end.linkTo(scope.parent.end, margin = 20.dp)
                scope.width = Dimension.fillToConstraints
            }

            26 -> {
                scope.top.linkTo(references.bottom)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.width = Dimension.fillToConstraints
                scope.height = Dimension.fillToConstraints
            }

            27 -> {
                scope.top.linkTo(references.bottom)
                scope.start.linkTo(scope.parent.start)
                scope.end.linkTo(scope.parent.end)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.width = Dimension.fillToConstraints
                scope.height = Dimension.fillToConstraints
            }

            // Top follows the parent while bottom follows the anchor. With no height set, the
            // element is centered vertically between the parent top and the anchor's bottom.
            28 -> {
                scope.start.linkTo(references.end, margin = 8.dp)
                scope.top.linkTo(scope.parent.top)
                scope.end.linkTo(scope.parent.end)
                scope.bottom.linkTo(references.bottom)
                scope.width = Dimension.fillToConstraints
            }

            else -> {
                // This fallback uses the same 8dp start gap as variant 0 but has no end margin and
                // no fill. The element keeps its own size and is centered between the anchor's end
                // plus 8dp and the parent end, and vertically within the parent.
                scope.end.linkTo(scope.parent.end)
                scope.top.linkTo(scope.parent.top)
                scope.bottom.linkTo(scope.parent.bottom)
                scope.start.linkTo(references.end, margin = 8.dp)
            }
        }
    }
}
