/*
 * Marker type for scan navigation targets; it declares no members.
 */
package app.passport.scan;

public interface NavTarget {
}
