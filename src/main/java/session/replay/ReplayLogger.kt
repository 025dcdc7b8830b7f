package session.replay

/** Receives the session-replay client's diagnostic messages. */
interface ReplayLogger {
    fun log(message: String)
}
