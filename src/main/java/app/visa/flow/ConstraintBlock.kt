/*
 * Places one element in a ConstraintLayout with fill-to-constraints width. When it is used as a
 * constrain block, the mode picks one of two ways to link the element's edges to the given
 * references.
 */
package app.visa.flow

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

class ConstraintBlock(
    val anchorRef: ConstrainedLayoutReference,
    val startRef: ConstrainedLayoutReference,
    val endRef: ConstrainedLayoutReference,
    val mode: Int
) : Function1<ConstrainScope, Unit> {
    override fun invoke(scope: ConstrainScope) {
        // Mode 0 aligns the element's top with endRef and ends it at startRef's start. Any other
        // mode, for example 1, puts the element below startRef, stretches it down to the parent's
        // bottom and ends it at endRef.
        if (mode == 0) {
            scope.start.linkTo(anchorRef.end)
            scope.end.linkTo(startRef.start)
            scope.top.linkTo(endRef.top)
            scope.width = Dimension.fillToConstraints
            return
        }
        scope.start.linkTo(anchorRef.end)
        scope.top.linkTo(startRef.bottom)
        scope.bottom.linkTo(scope.parent.bottom)
        scope.end.linkTo(endRef.start)
        scope.width = Dimension.fillToConstraints
    }
}
