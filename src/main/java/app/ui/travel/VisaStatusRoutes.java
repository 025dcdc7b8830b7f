/*
 * Holds one navigation Destination whose route has two brace placeholders, travelerId and
 * applicationId.
 */
package app.ui.travel;

import app.visa.flow.Destination;

public abstract class VisaStatusRoutes {
    public static final Destination VISA_STATUS_ROUTE;

    static {
        VISA_STATUS_ROUTE = new Destination("visa_status_route/{travelerId}/{applicationId}");
    }
}
