/*
 * Holds one shared Destination for the "no_jurisdiction_screen" route.
 */
package app.config;

import app.visa.flow.Destination;

public abstract class ScreenRoutes {
    public static final Destination noJurisdictionRoute = new Destination("no_jurisdiction_screen");
}
