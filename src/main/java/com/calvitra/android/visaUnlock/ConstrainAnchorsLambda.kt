/*
 * Constraint block that pins a composable's start and top edges to its parent's, placing it in the
 * top-start corner.
 */
package com.calvitra.android.visaUnlock

import androidx.constraintlayout.compose.ConstrainScope

object ConstrainAnchorsLambda : Function1<ConstrainScope, Unit> {
    override fun invoke(constrainAs: ConstrainScope) {
        constrainAs.start.linkTo(constrainAs.parent.start)
        constrainAs.top.linkTo(constrainAs.parent.top)
    }
}
