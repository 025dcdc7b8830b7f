// Join: x4.a_2 holds R8 outlines of ConstraintLayout's inline body (remembered Measurer and scope, the content's scope reset, closing node groups and the restart group)
package x4

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Measurer

/** The scope prepared for one pass of the content: a = the helpers hash before the reset, b = the scope. */
class Prepared(@JvmField val a: Int, @JvmField val b: ConstraintLayoutScope)

object a_2 {
    private fun end(composer: Composer, isNode: Boolean) = if (isNode) composer.endNode() else composer.endReplaceableGroup()

    /** Closes two groups (nodes when true) and the restart group. */
    @JvmStatic fun a(composer: Composer, first: Boolean, second: Boolean): ScopeUpdateScope? {
        end(composer, first)
        end(composer, second)
        return composer.endRestartGroup()
    }

    /** A new ConstraintLayoutScope, stored in the current slot. */
    @JvmStatic fun b(composer: Composer): ConstraintLayoutScope = ConstraintLayoutScope().also { composer.updateRememberedValue(it) }

    /** A new Measurer, stored in the current slot. */
    @JvmStatic fun c(composer: Composer): Measurer = Measurer().also { composer.updateRememberedValue(it) }

    /** Resets [scope] for a new pass of the content. */
    @JvmStatic fun e(scope: ConstraintLayoutScope): Prepared {
        val hash = scope.helpersHashCode
        scope.reset()
        return Prepared(hash, scope)
    }
}
