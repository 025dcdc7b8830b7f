package documents

/** Who a required document comes from: the appointment and the application are produced by the service itself, the rest are the traveler's to upload. */
enum class DocumentCategory {
    Appointment,
    Application,
    Traveler,
}
