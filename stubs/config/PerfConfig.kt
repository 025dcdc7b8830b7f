// Stand-in: config.PerfConfig is Firebase Performance's ConfigResolver (see perf.ScreenTraceRecorder); monitoring is off unless set
package config

class PerfConfig {
    var enabled = false

    fun isEnabled(): Boolean = enabled

    companion object {
        val instance = PerfConfig()
    }
}
