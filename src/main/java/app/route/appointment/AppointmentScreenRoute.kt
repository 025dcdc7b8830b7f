/*
 * Stateless serializable singleton whose serial name is set explicitly, not taken from its
 * package.
 */
package app.route.appointment

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.calvitra.android.quameria.ui.appointment.AppointmentScreen")
data object AppointmentScreenRoute
