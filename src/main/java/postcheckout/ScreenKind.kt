package postcheckout

/** Post-checkout tabs; each name is also the route the tab navigates to. */
enum class ScreenKind {
    Application,
    Appointment
}
