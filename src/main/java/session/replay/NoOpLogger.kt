package session.replay

/** Logger that discards every message. */
class NoOpLogger : ReplayLogger {
    /**
     * Messages are neither stored nor printed.
     */
    override fun log(message: String) = Unit
}
