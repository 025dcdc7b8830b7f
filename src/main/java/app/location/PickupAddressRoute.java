package app.location;

import app.visa.flow.Destination;

public abstract class PickupAddressRoute {
    /**
     * Navigation pattern; callers must fill its single applicationId argument.
     */
    public static final Destination route = new Destination("afc_enter_pickup_address/{applicationId}");

    /** The same destination, under the name the graph builder reads. */
    public static final Destination destination = route;
}
