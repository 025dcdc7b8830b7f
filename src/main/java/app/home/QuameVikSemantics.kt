/*
 * Semantics block that applies semanticsHelper with the stored SemanticsState to the scope it is
 * invoked on.
 */
package app.home

import app.ui.compose4.SemanticsState
import app.ui.compose4.semanticsHelper
import app.util2.SemanticsScope

class QuameVikSemantics(
    val state: SemanticsState,
    val caseIndex: Int,
) : Function1<SemanticsScope, Unit> {
    // every case index applies the same semantics
    override fun invoke(semantics: SemanticsScope) {
        semantics.semanticsHelper(state)
    }
}
