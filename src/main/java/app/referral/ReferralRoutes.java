/*
 * Holds one navigation Destination, built once from a fixed route string.
 */
package app.referral;

import app.visa.flow.Destination;

public abstract class ReferralRoutes {
    public static final Destination TRACK_REFERRAL_ROUTE;

    static {
        TRACK_REFERRAL_ROUTE = new Destination("track_referral_screen");
    }
}
