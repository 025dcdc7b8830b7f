package flows

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

/** The latest values of four combined flows, in the order they were passed. */
data class Quad<A, B, C, D>(val first: A, val second: B, val third: C, val fourth: D)

/** The latest values of nine combined flows, in the order they were passed. */
data class Nonet<A, B, C, D, E, F, G, H, I>(
    val first: A, val second: B, val third: C, val fourth: D, val fifth: E,
    val sixth: F, val seventh: G, val eighth: H, val ninth: I,
)

fun <A, B> combinePair(a: Flow<A>, b: Flow<B>): Flow<Pair<A, B>> = combine(a, b) { x, y -> Pair(x, y) }

fun <A, B, C> combineTriple(a: Flow<A>, b: Flow<B>, c: Flow<C>): Flow<Triple<A, B, C>> =
    combine(a, b, c) { x, y, z -> Triple(x, y, z) }

fun <A, B, C> combineStates(a: Flow<A>, b: Flow<B>, c: Flow<C>): Flow<Triple<A, B, C>> = combineTriple(a, b, c)

fun <A, B, C, D> combineStates(a: Flow<A>, b: Flow<B>, c: Flow<C>, d: Flow<D>): Flow<Quad<A, B, C, D>> =
    combine(a, b, c, d) { w, x, y, z -> Quad(w, x, y, z) }

@Suppress("UNCHECKED_CAST")
fun <A, B, C, D, E, F, G, H, I> combineStates(
    a: Flow<A>, b: Flow<B>, c: Flow<C>, d: Flow<D>, e: Flow<E>,
    f: Flow<F>, g: Flow<G>, h: Flow<H>, i: Flow<I>,
): Flow<Nonet<A, B, C, D, E, F, G, H, I>> =
    combine(listOf(a, b, c, d, e, f, g, h, i)) { v ->
        Nonet(v[0] as A, v[1] as B, v[2] as C, v[3] as D, v[4] as E, v[5] as F, v[6] as G, v[7] as H, v[8] as I)
    }

fun <A, B> combineFlows(a: Flow<A>, b: Flow<B>): Flow<Pair<A, B>> = combinePair(a, b)
