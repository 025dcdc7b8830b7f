/*
 * Provides one shared instance of this traveller step through INSTANCE.
 */
package app.traveler;

public final class TravelerSingleton implements TravelerStep {
    public static final TravelerSingleton INSTANCE = new TravelerSingleton();
}
