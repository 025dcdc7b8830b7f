/*
 * Live scan route pattern with travelerId, applicationId and passport placeholders.
 */
package app.passport.scan;

import app.visa.flow.Destination;

public abstract class PassportScanRoute {
    public static final Destination PASSPORT_SCAN_ROUTE = new Destination("passport_live_scan_route/{travelerId}/{applicationId}/{passport}");
}
