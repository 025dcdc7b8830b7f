/*
 * Pairs a nullable toggle, defaulting to false, with an optional scheduled call value.
 */
package app.model

data class AnxietyMode(
    val modeToggle: Boolean? = false,
    val scheduledCall: Long? = null
)
