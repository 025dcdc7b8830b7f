/*
 * Reusable ConstraintLayout blocks: ParentConstraint pins only the top edge to the parent, while
 * ChildConstraint links all four edges to it.
 */
package app.forex.config

import androidx.constraintlayout.compose.ConstrainScope

object ConstraintBlock {
    val ParentConstraint: ConstrainScope.() -> Unit = {
        top.linkTo(parent.top)
    }
    val ChildConstraint: ConstrainScope.() -> Unit = {
        top.linkTo(parent.top)
        bottom.linkTo(parent.bottom)
        start.linkTo(parent.start)
        end.linkTo(parent.end)
    }
}
