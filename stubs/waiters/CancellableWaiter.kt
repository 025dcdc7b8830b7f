// Join: waiters.CancellableWaiter is kotlinx.coroutines' CancellableContinuation; stand-in: waiters.Request is compose foundation's bring-into-view request (internal in the library).
package waiters

import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.CancellableContinuation

typealias CancellableWaiter = CancellableContinuation<Any?>

class Request(val currentBounds: () -> Rect?, val continuation: CancellableContinuation<Unit>)
