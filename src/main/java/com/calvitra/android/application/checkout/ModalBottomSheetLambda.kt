/*
 * Renders a sheet body made of a header with a title and subtitle plus an icon badge. The header's
 * action launches DelayedActionCoroutine in the given scope, so onDone runs after delayer.c().
 */
package com.calvitra.android.application.checkout

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.lazylist.c

class ModalBottomSheetLambda(
    private val title: String,
    private val subtitle: String,
    private val iconRes: Int,
    private val scope: CoroutineScope,
    private val delayer: app.lazylist.B2_2,
    private val onDone: () -> Unit
) {
    @Composable
    operator fun invoke(columnScope: ColumnScope) {
        // Box stacks its children, so the header is pushed down 32 dp and the badge, drawn later
        // and aligned to TopCenter, sits on top above it.
        Box {
            ActionHeader(
                Modifier.padding(top = 32.dp),
                title,
                subtitle,
                { scope.launch { DelayedActionCoroutine(delayer, onDone).run() } }
            )
            IconBadge(iconRes, Modifier.align(Alignment.TopCenter))
        }
    }
}
