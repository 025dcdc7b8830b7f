// Join: B0.A_2 is androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller (internal; seen as the RememberObserver it is), a = its coroutineScope
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package B0

import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import androidx.compose.runtime.RememberObserver
import kotlinx.coroutines.CoroutineScope

typealias A_2 = RememberObserver

val RememberObserver.a: CoroutineScope get() = (this as CompositionScopedCoroutineScopeCanceller).coroutineScope
