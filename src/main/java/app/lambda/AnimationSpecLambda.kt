/*
 * Packs seven navigation transition callbacks into one class and picks the result by switchId: ids
 * 0, 2 and 5 fade in, ids 1, 3 and 6 (and any other id) fade out, and id 4 maps an entry to its
 * id. The companion holds one shared instance per id, SPEC_0 to SPEC_6, each built with arity 1 to
 * match Function1.
 */
package app.lambda

import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.navigation.NavBackStackEntry
import kotlin.jvm.internal.Lambda

/**
 * Fade transitions of 700 ms, and the content key of a back stack entry.
 */
class AnimationSpecLambda(arity: Int, val switchId: Int) :
    Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (switchId) {
            0 -> return fadeIn(tween(700))
            1 -> return fadeOut(tween(700))
            2 -> return fadeIn(tween(700))
            3 -> return fadeOut(tween(700))
            // Only this branch reads p1, and the cast fails unless p1 is a non-null
            // NavBackStackEntry.
            4 -> return (p1 as NavBackStackEntry).id
            5 -> return fadeIn(tween(700))
            else -> return fadeOut(tween(700))
        }
    }

    companion object {
        @JvmField
        val SPEC_0 = AnimationSpecLambda(1, 0)

        @JvmField
        val SPEC_1 = AnimationSpecLambda(1, 1)

        @JvmField
        val SPEC_2 = AnimationSpecLambda(1, 2)

        @JvmField
        val SPEC_3 = AnimationSpecLambda(1, 3)

        @JvmField
        val SPEC_4 = AnimationSpecLambda(1, 4)

        @JvmField
        val SPEC_5 = AnimationSpecLambda(1, 5)

        @JvmField
        val SPEC_6 = AnimationSpecLambda(1, 6)
    }
}
