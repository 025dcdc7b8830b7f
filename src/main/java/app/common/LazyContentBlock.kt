package app.common

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.currentComposer
import app.account2.HelpBottomSheetFragment
import app.account2.HelpItemBlock

/** LazyColumn content of a bottom sheet, picked by [caseIndex]; case 5 is the help sheet. */
class LazyContentBlock(private val owner: Any, private val caseIndex: Int) : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        when (caseIndex) {
            // The email row first, then the row that only closes the sheet.
            5 -> {
                val fragment = owner as HelpBottomSheetFragment
                scope.item { HelpItemBlock(fragment, 0)(this, currentComposer, 0) }
                scope.item { HelpItemBlock(fragment, 1)(this, currentComposer, 0) }
            }
        }
    }
}
