/*
 * Six marital status constants that hold nothing beyond their names.
 */
package app.checkout.models;

public enum MaritalStatus {
    SINGLE,
    MARRIED,
    SEPARATED,
    DIVORCED,
    WIDOWED,
    CIVIL_PARTNERSHIP
}
