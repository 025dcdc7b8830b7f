/*
 * Pause flag with header and subheader texts, which may be null.
 */
package app.model

data class EtaPauseInfo(
    val isPaused: Boolean,
    val pauseHeader: String?,
    val pauseSubHeader: String?,
)
