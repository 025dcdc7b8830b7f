// Stand-in: Ig.d_2, Ig.f_2 and Ig.g_2 are the 4-, 6- and 7-value tuples that the app's multi-flow combine emits (machine-made names, no served library).
package Ig

data class d_2<out A, out B, out C, out D>(@JvmField val a: A, @JvmField val b: B, @JvmField val c: C, @JvmField val d: D)

data class f_2<out A, out B, out C, out D, out E, out F>(
    @JvmField val a: A, @JvmField val b: B, @JvmField val c: C, @JvmField val d: D, @JvmField val e: E, @JvmField val f: F
)

data class g_2<out A, out B, out C, out D, out E, out F, out G>(
    @JvmField val a: A, @JvmField val b: B, @JvmField val c: C, @JvmField val d: D, @JvmField val e: E, @JvmField val f: F,
    @JvmField val g: G
)
