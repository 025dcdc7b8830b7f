/*
 * Defines the scan graph route pattern with a single applicationId path argument.
 */
package app.navigation.routes2;

import app.visa.flow.Destination;

public abstract class ScanRoutes {
    public static final Destination scanFlightHotelGraphRoute = new Destination("scan_flight_hotel_graph/{applicationId}");
}
