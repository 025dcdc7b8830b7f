// Join: constraint.LayoutScope is androidx.constraintlayout.compose.ConstraintLayoutScope (stand-in in stubs/androidx/constraintlayout/compose); ScopeHelpers is the start of ConstraintLayout's content pass
package constraint

import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstrainAsData
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope

typealias LayoutScope = ConstraintLayoutScope

/** constrainAs(modifier, ref, block), made static by R8. */
@Suppress("UNCHECKED_CAST")
fun ConstraintLayoutScope.Companion.constrainAs(modifier: Modifier, ref: ConstrainedLayoutReference, block: Function1<*, *>): Modifier =
    modifier.then(ConstrainAsData(ref) { (block as Function1<ConstrainScope, Any?>)(this) })

/** A content pass of ConstraintLayout: the scope's refs are numbered again from the start. */
class ScopeHelpers private constructor(val scope: ConstraintLayoutScope) {
    companion object {
        @JvmStatic fun helpersFor(scope: ConstraintLayoutScope): ScopeHelpers {
            scope.reset()
            return ScopeHelpers(scope)
        }
    }
}
