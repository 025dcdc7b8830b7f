/*
 * Holds one shared Destination whose route takes an applicationId path argument.
 */
package app.navigation2;

import app.visa.flow.Destination;

public abstract class DisclaimerRoutes {
    public static final Destination disclaimerRoute = new Destination("disclaimer_route/{applicationId}");
}
