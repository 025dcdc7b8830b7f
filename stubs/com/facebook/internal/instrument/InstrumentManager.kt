// Stand-in for facebook-core's crash/error instrumentation switch (not served): remembers what was enabled.
package com.facebook.internal.instrument

object InstrumentManager {
    @JvmStatic
    var crashReportsEnabled = false
        private set
    @JvmStatic
    var errorReportsEnabled = false
        private set

    @JvmStatic
    fun a(enabled: Boolean) { crashReportsEnabled = enabled }

    @JvmStatic
    fun b(enabled: Boolean) { errorReportsEnabled = enabled }
}
