package app.traveler;

/**
 * What the traveler requirement screen shows: {@link TravelerSingleton} while the traveler's
 * application is still loading, else the state built from it.
 */
public interface TravelerStep {
}
