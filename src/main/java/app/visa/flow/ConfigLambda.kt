/*
 * Packs seven configuration blocks into one function type that takes Any?, and picks one by
 * variant. Each companion instance fixes a variant so it can be passed as a builder or transition
 * lambda. The argument is cast to the receiver its branch expects, so a wrong argument type throws
 * ClassCastException. Branches 1 to 4 build 700 ms slide transitions, 0 and 5 set a flag on a JSON
 * or pop-up builder, and the last one links a constraint to its parent.
 */
package app.visa.flow

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.constraintlayout.compose.ConstrainScope
import androidx.navigation.PopUpToBuilder
import kotlinx.serialization.json.JsonBuilder

private class ConfigLambda(private val variant: Int) : (Any?) -> Any {
    /**
     * Branches that only assign a property yield Unit, which satisfies the Any return type. The
     * slide branches return the transition they build.
     */
    override fun invoke(p1: Any?): Any =
        when (variant) {
            0 -> {
                val p1 = p1 as JsonBuilder
                // Decoding then skips JSON keys the target class does not declare instead of
                // failing.
                p1.ignoreUnknownKeys = true
            }

            1 -> {
                val p1 = p1 as AnimatedContentTransitionScope<*>
                p1.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(700))
            }

            2 -> {
                val p1 = p1 as AnimatedContentTransitionScope<*>
                p1.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Left, tween(700))
            }

            3 -> {
                val p1 = p1 as AnimatedContentTransitionScope<*>
                p1.slideIntoContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(700))
            }

            4 -> {
                val p1 = p1 as AnimatedContentTransitionScope<*>
                p1.slideOutOfContainer(AnimatedContentTransitionScope.SlideDirection.Right, tween(700))
            }

            5 -> {
                val p1 = p1 as PopUpToBuilder
                // Inclusive also pops the popUpTo destination itself off the back stack.
                p1.inclusive = true
            }

            else -> {
                // Top, bottom and end are linked but start is not, so horizontally the element is
                // held only at the parent's end.
                val p1 = p1 as ConstrainScope
                val parent = p1.parent
                p1.top.linkTo(parent.top)
                p1.bottom.linkTo(parent.bottom)
                p1.end.linkTo(parent.end)
            }
        }

    companion object {
        @JvmField val jsonConfig: ConfigLambda = ConfigLambda(0)

        /**
         * The transition names do not change the branch. Variants 1 and 2 slide in and out toward
         * the left, and 3 and 4 toward the right.
         */
        val fadeInTransition: ConfigLambda = ConfigLambda(1)

        val fadeOutTransition: ConfigLambda = ConfigLambda(2)

        val slideInTransition: ConfigLambda = ConfigLambda(3)

        val slideOutTransition: ConfigLambda = ConfigLambda(4)

        val popUpToConfig: ConfigLambda = ConfigLambda(5)

        val constrainAsConfig: ConfigLambda = ConfigLambda(6)
    }
}
