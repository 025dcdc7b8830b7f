/*
 * Supplies ConstraintLayout rules that place one composable relative to a single reference, chosen
 * by caseIndex. Case 4 sits 8 dp to the right of the reference, matches its top and bottom, and
 * fills the width up to the parent's end. Case 2 is centered horizontally under the reference.
 * Cases 0, 1 and 3 sit under the reference and stretch down to the parent's bottom. Every other
 * index aligns with the reference's start, 2 dp below it.
 */
package app.explore

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

internal class ConstraintBlock(
  private val refs: ConstrainedLayoutReference,
  private val caseIndex: Int,
) : Function1<ConstrainScope, Unit> {
  override fun invoke(scope: ConstrainScope) {
    when (caseIndex) {
      4 -> {
        scope.start.linkTo(refs.end, 8.dp)
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(refs.top)
        scope.bottom.linkTo(refs.bottom)
        scope.width = Dimension.fillToConstraints
      }

      2 -> {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(refs.bottom)
      }

      0, 1, 3 -> {
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(refs.bottom)
        scope.bottom.linkTo(scope.parent.bottom)
        // With fillToConstraints, the height equals the space between the reference's bottom and
        // the parent's bottom.
        scope.height = Dimension.fillToConstraints
      }

      else -> {
        scope.start.linkTo(refs.start)
        scope.end.linkTo(scope.parent.end)
        scope.top.linkTo(refs.bottom, 2.dp)
        // The width runs from the reference's start edge to the parent's end.
        scope.width = Dimension.fillToConstraints
      }
    }
  }
}
