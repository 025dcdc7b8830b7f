package app.data.storage

import java.time.LocalDateTime

/** What is kept about one stored item: when it was stored, if known. */
data class StoredItemInfo(val timestamp: LocalDateTime?)
