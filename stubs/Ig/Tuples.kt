// Stand-in: Ig.d_2 and Ig.g_2 are the 4- and 7-value tuples (Ig.f_2, the 6-value one, is app.data.visa.Tuple6) that the app's multi-flow combine emits (machine-made names, no served library).
package Ig

data class d_2<out A, out B, out C, out D>(@JvmField val a: A, @JvmField val b: B, @JvmField val c: C, @JvmField val d: D)

/** The 6-value tuple is the app's own [app.data.visa.Tuple6]; a to f name its values in order. */
typealias f_2<A, B, C, D, E, F> = app.data.visa.Tuple6<A, B, C, D, E, F>
val <A> f_2<A, *, *, *, *, *>.a: A get() = first
val <B> f_2<*, B, *, *, *, *>.b: B get() = second
val <C> f_2<*, *, C, *, *, *>.c: C get() = third
val <D> f_2<*, *, *, D, *, *>.d: D get() = fourth
val <E> f_2<*, *, *, *, E, *>.e: E get() = fifth
val <F> f_2<*, *, *, *, *, F>.f: F get() = sixth

data class g_2<out A, out B, out C, out D, out E, out F, out G>(
    @JvmField val a: A, @JvmField val b: B, @JvmField val c: C, @JvmField val d: D, @JvmField val e: E, @JvmField val f: F,
    @JvmField val g: G
)
