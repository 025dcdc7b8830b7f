/*
 * Distinguishes the two kinds of application: a visa or an appointment.
 */
package app.country.model;

public enum ApplicationKind {
    VISA,
    APPOINTMENT
}
