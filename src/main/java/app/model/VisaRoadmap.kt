/*
 * Holds one roadmap step with its key, heading, body and due date, which are all required strings.
 */
package app.model

data class VisaRoadmap(
    val stepKey: String,
    val heading: String,
    val body: String,
    val dueDate: String,
)
