package app.config2

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** The latest values of seven flows, handed to [transform] in the order the flows were passed. */
@Suppress("UNCHECKED_CAST")
fun <A, B, C, D, E, F, G, R> IndexedCombinedFlow(
    a: Flow<A>, b: Flow<B>, c: Flow<C>, d: Flow<D>, e: Flow<E>, f: Flow<F>, g: Flow<G>,
    transform: suspend (A, B, C, D, E, F, G) -> R,
): Flow<R> = combine(a, b, c, d, e, f, g) { v ->
    transform(v[0] as A, v[1] as B, v[2] as C, v[3] as D, v[4] as E, v[5] as F, v[6] as G)
}
