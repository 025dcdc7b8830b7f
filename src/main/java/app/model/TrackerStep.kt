/*
 * Describes one tracker step with status flags, tags and display fields. Every property has a
 * default, and updatedAt is a String while updated_at is a Long.
 */
package app.model

data class TrackerStep(
    val title: String? = null,
    val description: String? = null,
    val isComplete: Boolean = false,
    val block: Boolean = false,
    val showReceipt: Boolean = false,
    val tags: List<Tag> = emptyList(),
    val updatedAt: String? = null,
    val updated_at: Long? = null,
    val isPendingDocs: Boolean = false,
    val icon:  String? = null,
    val image: String? = null,
    val locationType: String? = null,
    val isReschedule: Boolean = false,

)
