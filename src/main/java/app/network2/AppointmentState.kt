package app.network2

/** A request the analytics client sends: where it goes, its headers and when it is retried. */
internal abstract class AppointmentState {
    abstract val url: String
    abstract val headers: Map<String, String>
    /** How many times a failed send is tried again. */
    open val maxRetries: Int
        get() = 0
    /** Response codes that are retried. */
    abstract val rateLimit: IntRange
}
