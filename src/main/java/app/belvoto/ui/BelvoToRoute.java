/*
 * Holds one shared navigation destination whose path takes a traveler id and an application id.
 */
package app.belvoto.ui;

import app.visa.flow.Destination;

public abstract class BelvoToRoute {
    public static final Destination route =
            new Destination("us_uk_quameria_info_route/{travelerId}/{applicationId}");
}
