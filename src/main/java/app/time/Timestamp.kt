package app.time

import java.time.Instant

/** A point in time, as pulse analytics measures the gap between events. */
data class Timestamp(val instant: Instant)
