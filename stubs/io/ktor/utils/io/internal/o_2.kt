// Join: io.ktor.utils.io.internal.o_2 is an R8-merged bag of the realtime-database client's helpers (path to string, hard assert); not ktor
package io.ktor.utils.io.internal

object o_2 {
    /** The wire form of a path: its segments joined by "/", or "/" for the root. */
    @JvmStatic fun A(segments: List<*>): String = if (segments.isEmpty()) "/" else segments.joinToString("/")

    /** Fails with an AssertionError when [condition] does not hold. */
    @JvmStatic fun x(condition: Boolean, message: String) {
        if (!condition) throw AssertionError("hardAssert failed: $message")
    }
}
