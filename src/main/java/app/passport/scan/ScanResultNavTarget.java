/*
 * A stateless NavTarget for the scan result, shared as one INSTANCE.
 */
package app.passport.scan;

public final class ScanResultNavTarget implements NavTarget {
    public static final ScanResultNavTarget INSTANCE = new ScanResultNavTarget();
}
