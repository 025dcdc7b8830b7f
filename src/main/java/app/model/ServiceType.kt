package app.model

enum class ServiceType {
    VISA,
    APPOINTMENT
}
