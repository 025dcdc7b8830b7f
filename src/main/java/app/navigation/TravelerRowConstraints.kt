/*
 * A constraint block that pins an element to its parent's top, start and end edges.
 */
package app.navigation

import androidx.constraintlayout.compose.ConstrainScope

object TravelerRowConstraints : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        with(scope) {
            top.linkTo(parent.top)
            start.linkTo(parent.start)
            end.linkTo(parent.end)
        }
    }

}
