// Stand-in: gates.* are library executors merged into the app (a permit-limited executor, a throttling executor), each holding what its task wrapper touches
package gates

import java.util.concurrent.Semaphore

/** An executor that runs at most as many tasks at once as [semaphore] has permits. */
class SemaphoreGate(permits: Int) {
    val semaphore = Semaphore(permits)
}

/** Like [SemaphoreGate], for a second executor of the same kind. */
class PermitGate(permits: Int) {
    val semaphore = Semaphore(permits)
}

/** An executor that remembers when its last task started, in ms since the epoch. */
class TimestampedGate {
    @Volatile var lastRunTime = 0L
}
