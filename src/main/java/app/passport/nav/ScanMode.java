/*
 * Three-way setting: no scan, scan only, or scan followed by review.
 */
package app.passport.nav;

public enum ScanMode {
    NONE,
    SCAN,
    SCAN_AND_REVIEW
}
