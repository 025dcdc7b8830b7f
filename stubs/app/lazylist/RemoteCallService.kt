// Join: app.lazylist.RemoteCallService is androidx.compose.material3.SheetState; await and suspendBeforeInvoke are its hide(), isBound its isVisible
package app.lazylist

import androidx.compose.material3.SheetState

typealias RemoteCallService = SheetState

suspend fun SheetState.await() = hide()

fun SheetState.isBound(): Boolean = isVisible

suspend fun SheetState.suspendBeforeInvoke() = hide()
