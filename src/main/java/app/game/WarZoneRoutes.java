/*
 * Defines a route pattern taking applicationId and employee_name path arguments.
 */
package app.game;

import app.visa.flow.Destination;

public abstract class WarZoneRoutes {
    public static final Destination warZoneRoute = new Destination("war_zone_route/{applicationId}/{employee_name}");
}
