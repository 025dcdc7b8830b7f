package app.window;

/**
 * An empty abstract subtype that adds no members to TravelResult.
 */
public abstract class TravelOutcome extends TravelResult {
}
