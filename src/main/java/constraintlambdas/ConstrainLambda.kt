package constraintlambdas

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

/**
 * Constraints of one child against another [ref]: 10 puts an information row's title beside its
 * icon, 14 puts a status row before its action, 15 puts the action at the end of the status row.
 */
class ConstrainLambda(private val ref: ConstrainedLayoutReference, private val index: Int) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        with(scope as ConstrainScope) {
            when (index) {
                10 -> {
                    start.linkTo(ref.end, 12.dp)
                    top.linkTo(ref.top)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                }
                14 -> {
                    start.linkTo(parent.start)
                    end.linkTo(ref.start, 8.dp)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                }
                15 -> {
                    end.linkTo(parent.end)
                    top.linkTo(ref.top)
                    bottom.linkTo(ref.bottom)
                }
            }
        }
        return Unit
    }
}

/** Constraints against two refs: 4 puts an information row's description under its title, past the icon. */
class ConstrainPairLambda(
    private val first: ConstrainedLayoutReference,
    private val second: ConstrainedLayoutReference,
    private val index: Int,
) : (Any?) -> Any? {
    override fun invoke(scope: Any?): Any? {
        with(scope as ConstrainScope) {
            start.linkTo(first.end, 12.dp)
            top.linkTo(second.bottom, 4.dp)
            end.linkTo(parent.end)
            width = Dimension.fillToConstraints
        }
        return Unit
    }
}
