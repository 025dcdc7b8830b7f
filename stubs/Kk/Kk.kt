// Join: Kk is kotlinx.coroutines.internal (r_2 = ScopeCoroutine, the job of coroutineScope { } and its kin)
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package Kk

typealias r_2 = kotlinx.coroutines.internal.ScopeCoroutine<*>
