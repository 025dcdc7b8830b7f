/*
 * Three gender constants, plain names with no fields or methods.
 */
package app.checkout.models;

public enum Gender {
    MALE,
    FEMALE,
    OTHER
}
