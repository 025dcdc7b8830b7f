package app.window;

/**
 * What the ETA calculation says of a trip: the application window is open or closed
 * ({@link TravelOutcome}), or the visa cannot be ready before travel ({@link TravelNotFeasible}).
 */
public abstract class TravelResult {
}
