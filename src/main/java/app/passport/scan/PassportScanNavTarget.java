/*
 * A stateless NavTarget exposed as one shared INSTANCE.
 */
package app.passport.scan;

public final class PassportScanNavTarget implements NavTarget {
    public static final PassportScanNavTarget INSTANCE = new PassportScanNavTarget();
}
