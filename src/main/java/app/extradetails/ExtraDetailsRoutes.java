/*
 * Defines the extra details destination, whose route takes a traveler id and an application id as
 * path arguments.
 */
package app.extradetails;

import app.visa.flow.Destination;

public abstract class ExtraDetailsRoutes {

    public static final Destination EXTRA_DETAILS_ROUTE = new Destination("extra_details_route/{travelerId}/{applicationId}");
}
