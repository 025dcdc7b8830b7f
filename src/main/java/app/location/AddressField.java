/*
 * Names five address parts: two lines, city, state and pin code.
 */
package app.location;

public enum AddressField {
    ADDRESS1,
    ADDRESS2,
    CITY,
    STATE,
    PIN_CODE
}
