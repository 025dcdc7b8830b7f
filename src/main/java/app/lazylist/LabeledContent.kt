/*
 * Lays out a full-width column. When content is given, it first shows that content centred in a
 * Box, then always shows slot below it. The Box's semantics come from three strings read with
 * ModalBottomSheetImpl.getString, plus the owner, the enabled flag and the coroutine scope. The
 * semantics lambda is remembered, so it is rebuilt only when one of those inputs changes.
 */
package app.lazylist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import kotlinx.coroutines.CoroutineScope

@Composable
fun LabeledContent(
    content: (@Composable () -> Unit)?,
    owner: RemoteCallService,
    enabled: Boolean,
    scope: CoroutineScope,
    slot: @Composable ColumnScope.() -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth(1.0f)) {
        // With null content only slot is drawn, no strings are read and no semantics node is
        // added.
        if (content != null) {
            val description = ModalBottomSheetImpl.getString(R.string.void_string)
            val stateDescription = ModalBottomSheetImpl.getString(R.string.api22_release_note)
            val error = ModalBottomSheetImpl.getString(R.string.api29_14_1_release_note)
            val resolved = Modifier.align(Alignment.CenterHorizontally)

            @Suppress("UNCHECKED_CAST")
            val semanticsProperties = remember(owner, enabled, error, scope, description, stateDescription) {
                app.lambdas2.B_2(owner, enabled, error, description, stateDescription, scope, 1)
            } as SemanticsPropertyReceiver.() -> Unit

            // mergeDescendants makes the Box and everything drawn by content read as one
            // accessibility node.
            val isRefreshing = resolved.semantics(mergeDescendants = true, properties = semanticsProperties)
            Box(modifier = isRefreshing) {
                content()
            }
        }
        slot()
    }
}
