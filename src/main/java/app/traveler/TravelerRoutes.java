package app.traveler;

import app.visa.flow.Destination;

public abstract class TravelerRoutes {
    /**
     * The {travelerId} placeholder must be filled in before navigating to this route.
     */
    public static final Destination TRAVELER_REQUIREMENT_ROUTE = new Destination("traveler_requirement_route/{travelerId}");
}
