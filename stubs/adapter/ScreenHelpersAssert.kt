// Join: adapter.ScreenHelpersAssert.hardAssert is the realtime-database client's Utilities.hardAssert (message first), the same check as io.ktor.utils.io.internal.o_2.x
package adapter

import io.ktor.utils.io.internal.o_2

object ScreenHelpersAssert {
    @JvmStatic fun hardAssert(message: String, condition: Boolean) = o_2.x(condition, message)
}
