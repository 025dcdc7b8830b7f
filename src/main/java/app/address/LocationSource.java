/*
 * Two-valued tag telling whether a location is current or manually set.
 */
package app.address;

public enum LocationSource {
    CURRENT_LOCATION,
    MANUAL_LOCATION
}
