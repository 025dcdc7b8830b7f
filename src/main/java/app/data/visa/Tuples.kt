package app.data.visa

/** Latest values of five combined flows, in flow order. */
data class Tuple5<out A, out B, out C, out D, out E>(
    val first: A, val second: B, val third: C, val fourth: D, val fifth: E,
)

/** Latest values of six combined flows, in flow order. */
data class Tuple6<out A, out B, out C, out D, out E, out F>(
    val first: A, val second: B, val third: C, val fourth: D, val fifth: E, val sixth: F,
)

/** Latest values of ten combined flows, in flow order. */
data class Tuple10<out A, out B, out C, out D, out E, out F, out G, out H, out I, out J>(
    val first: A, val second: B, val third: C, val fourth: D, val fifth: E,
    val sixth: F, val seventh: G, val eighth: H, val ninth: I, val tenth: J,
)
