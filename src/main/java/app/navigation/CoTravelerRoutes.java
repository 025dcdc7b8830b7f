/*
 * Holds the navigation destination for adding a co-traveler; its route pattern takes one
 * applicationId path argument.
 */
package app.navigation;

import app.visa.flow.Destination;

public abstract class CoTravelerRoutes {
  public static final Destination addCoTravelerRoute =
      new Destination("add_co_traveler_route/{applicationId}");
}
