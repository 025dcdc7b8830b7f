package app.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** The latest values of seven combined flows, in the order they were passed. */
data class Septet<A, B, C, D, E, F, G>(val first: A, val second: B, val third: C, val fourth: D, val fifth: E, val sixth: F, val seventh: G)

@Suppress("UNCHECKED_CAST")
fun <A, B, C, D, E, F, G> combineStates(
    a: Flow<A>, b: Flow<B>, c: Flow<C>, d: Flow<D>, e: Flow<E>, f: Flow<F>, g: Flow<G>,
): Flow<Septet<A, B, C, D, E, F, G>> =
    combine(listOf(a, b, c, d, e, f, g)) { v -> Septet(v[0] as A, v[1] as B, v[2] as C, v[3] as D, v[4] as E, v[5] as F, v[6] as G) }
