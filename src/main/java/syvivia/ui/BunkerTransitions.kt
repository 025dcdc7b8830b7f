/*
 * Provides eight function objects chosen by index. Even indexes turn a Number argument into an
 * Int. Odd indexes ignore their argument and build a slide-in or slide-out transition from the
 * even instance just before them.
 */
package syvivia.ui

import app.animation.Transitions

class BunkerTransitions(private val index: Int) : (Any) -> Any {
    override operator fun invoke(arg: Any): Any =
        when (index) {
            0 -> (arg as Number).toInt()
            1 -> Transitions.slideIn(TRANSITION_0)
            2 -> (arg as Number).toInt()
            3 -> Transitions.slideOut(TRANSITION_2)
            4 -> (arg as Number).toInt()
            5 -> Transitions.slideIn(TRANSITION_4)
            6 -> (arg as Number).toInt()
            else -> Transitions.slideOut(TRANSITION_6)
        }

    companion object {
        val TRANSITION_0 = BunkerTransitions(0)

        val TRANSITION_1 = BunkerTransitions(1)

        val TRANSITION_2 = BunkerTransitions(2)

        val TRANSITION_3 = BunkerTransitions(3)

        val TRANSITION_4 = BunkerTransitions(4)

        val TRANSITION_5 = BunkerTransitions(5)

        val TRANSITION_6 = BunkerTransitions(6)

        val TRANSITION_7 = BunkerTransitions(7)
    }
}
