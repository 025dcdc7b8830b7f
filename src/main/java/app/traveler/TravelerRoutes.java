/*
 * Holds the destinations of the traveller flow and builds the route string that opens the info
 * screen for one traveller and application.
 */
package app.traveler;

import androidx.navigation.NavController;
import app.belvoto.ui.BelvoToRoute;
import app.visa.flow.Destination;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public abstract class TravelerRoutes {
    /**
     * The braces mark the travelerId argument that the route pattern expects.
     */
    public static final Destination TRAVELER_REQUIREMENT_ROUTE = new Destination("traveler_requirement_route/{travelerId}");
    public static final Destination requirementsRoute = TRAVELER_REQUIREMENT_ROUTE;

    /** The existing US/UK/Schengen visa step that the flow opens for a traveller. */
    public static final Destination TRAVEL_DATES_ROUTE = BelvoToRoute.route;

    public static void navigate(NavController navController, String travelerId, String applicationId) {
        // Each id is URL-encoded so that a slash or space inside it cannot split or break the path
        // segments; for example "a b/c" becomes "a+b%2Fc".
        navController.navigate("us_uk_quameria_info_route/" + URLEncoder.encode(travelerId, StandardCharsets.UTF_8)
                + "/" + URLEncoder.encode(applicationId, StandardCharsets.UTF_8));
    }
}
