package app.model

data class RoadmapStep(
    val stepKey: String,
    val heading: String,
    val body: String,
    val dueDate: String
)
