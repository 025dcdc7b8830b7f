package app.manual.itinerary

import androidx.constraintlayout.compose.ConstrainScope

// Pins the composable to the parent's start, top and bottom.
object ConstrainAnchorsLambda : (ConstrainScope) -> Unit {
    /**
     * The end side stays unlinked, so horizontal position comes only from the start anchor.
     */
    override fun invoke(scope: ConstrainScope) {
        scope.start.linkTo(scope.parent.start)
        scope.top.linkTo(scope.parent.top)
        scope.bottom.linkTo(scope.parent.bottom)
    }
}
