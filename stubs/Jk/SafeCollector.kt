// Join: Jk.A_2 is kotlinx.coroutines.flow.internal.SafeCollector (internal in the library; o = collectContext)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package Jk

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.internal.SafeCollector

typealias A_2 = SafeCollector<*>

/** SafeCollector.collectContext. */
val SafeCollector<*>.o: CoroutineContext get() = collectContext
