package flowutil

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** The latest value of each of eight combined flows, in the order they were passed. */
data class Combined8<A, B, C, D, E, F, G, H>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E,
    val sixth: F,
    val seventh: G,
    val eighth: H,
)

/** Emits once every flow has emitted, then again on each new value from any of them. */
@Suppress("UNCHECKED_CAST")
fun <A, B, C, D, E, F, G, H> combineFlows(
    a: Flow<A>,
    b: Flow<B>,
    c: Flow<C>,
    d: Flow<D>,
    e: Flow<E>,
    f: Flow<F>,
    g: Flow<G>,
    h: Flow<H>,
): Flow<Combined8<A, B, C, D, E, F, G, H>> =
    combine(listOf(a, b, c, d, e, f, g, h)) { v ->
        Combined8(v[0] as A, v[1] as B, v[2] as C, v[3] as D, v[4] as E, v[5] as F, v[6] as G, v[7] as H)
    }
