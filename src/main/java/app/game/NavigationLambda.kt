/*
 * Ten shared function objects keyed by id. Ids 0, 2, 4 and 6 return their Int argument unchanged.
 * Ids 1, 3, 5 and 7 ignore the argument and pass a lower-id lambda to C_2.k or C_2.l.
 */
package app.game

import X.C_2

// Odd ids are transitions built from the offset lambda with the id just below.
@Suppress("UNCHECKED_CAST")
class NavigationLambda(private val id: Int) : Function1<Any?, Any?> {

    override operator fun invoke(p0: Any?): Any? = when (id) {
        0 -> p0 as Int
        1 -> C_2.k(slideInFromStart as (Int) -> Int)
        2 -> p0 as Int
        3 -> C_2.l(fadeIn as (Int) -> Int)
        4 -> p0 as Int
        5 -> C_2.k(scaleUp as (Int) -> Int)
        6 -> p0 as Int
        7 -> C_2.l(expandDown as (Int) -> Int)
        // Ids 8 and 9, and any other id, negate the argument, so shakeLeft and shakeRight behave
        // alike; for example, 12 gives -12. A non-Int argument throws on the cast.
        8 -> -(p0 as Int)
        else -> -(p0 as Int)
    }

    companion object {
        val slideInFromStart = NavigationLambda(0)
        val slideInFromEnd = NavigationLambda(1)
        val fadeIn = NavigationLambda(2)
        val fadeOut = NavigationLambda(3)
        val scaleUp = NavigationLambda(4)
        val scaleDown = NavigationLambda(5)
        val expandDown = NavigationLambda(6)
        val collapseUp = NavigationLambda(7)
        val shakeLeft = NavigationLambda(8)
        val shakeRight = NavigationLambda(9)
    }
}
