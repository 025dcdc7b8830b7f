/*
 * Adds a check that is true only when a ServiceType is APPOINTMENT.
 */
package app.model

fun ServiceType.isAppointment(): Boolean =
    this == ServiceType.APPOINTMENT
