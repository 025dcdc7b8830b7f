/*
 * One shared two-argument function that ignores its first argument and returns saveState() of the
 * NavHostController passed second; the cast fails for anything else.
 */
package app.lambda

import androidx.navigation.NavHostController
import kotlin.jvm.internal.Lambda

/**
 * Saves the state of a navigation controller.
 */
class SharedIdentityLambda(arity: Int) : Lambda<Any?>(arity), Function2<Any?, Any?, Any?> {
    override fun invoke(navBackStackEntry: Any?, backStackEntry: Any?): Any? =
        (backStackEntry as NavHostController).saveState()

    companion object {
        @JvmField
        val INSTANCE = SharedIdentityLambda(2)
    }
}
