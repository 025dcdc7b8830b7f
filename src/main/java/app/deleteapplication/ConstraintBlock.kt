/*
 * Provides ConstraintLayout constrain blocks as reusable function objects. Each kind links the
 * element to three parent edges, and the companion holds one shared instance per kind.
 */
package app.deleteapplication

import androidx.constraintlayout.compose.ConstrainScope

// Links the constrained element to a fixed set of parent edges, chosen by kind.
class ConstraintBlock(private val kind: Int) : (ConstrainScope) -> Unit {
    override fun invoke(cb: ConstrainScope) {
        when (kind) {
            // Kind 0 pins the element to the start edge and centres it vertically, because both
            // top and bottom are linked.
            0 -> {
                with(cb) {
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                }
            }
            // Kind 1 mirrors kind 0 on the end edge, and kind 2 below applies exactly the same
            // links.
            1 -> {
                with(cb) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                }
            }
            2 -> {
                with(cb) {
                    top.linkTo(parent.top)
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                }
            }
            else -> {
                // Any other kind, including 3, links start, end and top, which centres the element
                // horizontally and leaves its bottom free.
                with(cb) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                }
            }
        }
    }

    /**
     * Shared instances for kinds 0 to 3 that callers can reuse instead of allocating new blocks.
     */
    companion object {
        val FIRST_VARIANT = ConstraintBlock(0)
        val SECOND_VARIANT = ConstraintBlock(1)
        val THIRD_VARIANT = ConstraintBlock(2)
        val FOURTH_VARIANT = ConstraintBlock(3)
    }
}
