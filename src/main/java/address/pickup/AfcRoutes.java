/*
 * Holds the pickup-address route, whose path takes an applicationId placeholder.
 */
package address.pickup;

import app.visa.flow.Destination;

public abstract class AfcRoutes {
    public static final Destination pickupAddressRoute = new Destination("afc_res_pickup_address/{applicationId}");
}
