/*
 * Four visa categories, including tourism, visa on arrival and visa-free entry.
 */
package app.country.model;

public enum VisaCategory {
    TOURISM,
    CALVITRA_BLACK,
    VISA_ON_ARRIVAL,
    VISA_FREE
}
