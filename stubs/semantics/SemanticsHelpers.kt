// Join: semantics.SemanticsHelpers.applySemantics is androidx.compose.ui.semantics.semantics(modifier, mergeDescendants, properties)
package semantics

import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics

object SemanticsHelpers {
    fun applySemantics(modifier: Modifier, mergeDescendants: Boolean, properties: (SemanticsPropertyReceiver) -> Unit): Modifier =
        modifier.semantics(mergeDescendants) { properties(this) }
}
