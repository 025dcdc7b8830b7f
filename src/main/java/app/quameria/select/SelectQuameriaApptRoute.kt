package app.quameria.select

import kotlinx.serialization.Serializable

/** The typed route of the appointment slot screen. */
@Serializable
data object SelectQuameriaApptRoute
