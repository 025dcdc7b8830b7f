// Join: cj is kotlin.coroutines (e_2 = Continuation, h_2 = CoroutineContext.Element, k_2.a = EmptyCoroutineContext)
package cj

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

typealias e_2<T> = Continuation<T>
typealias h_2 = CoroutineContext.Element

object k_2 {
    @JvmField val a: CoroutineContext = EmptyCoroutineContext
}

/** CoroutineContext.get(key) for a key of any element type. */
@Suppress("UNCHECKED_CAST")
fun CoroutineContext.Q(key: CoroutineContext.Key<*>): CoroutineContext.Element? = get(key as CoroutineContext.Key<CoroutineContext.Element>)
