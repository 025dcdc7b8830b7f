/*
 * Six employment status constants that carry no data beyond their names.
 */
package app.checkout.models;

public enum EmploymentStatus {
    STUDENT,
    EMPLOYED,
    UNEMPLOYED,
    SELF_EMPLOYED,
    RETIRED,
    HOME_MAKER
}
