package app.window;

/**
 * Ordinals follow declaration order, so inserting constants mid-list shifts them.
 */
public enum TravelStage {
    PRE_TRAVEL,
    POST_CHECKOUT,
    POST_APPOINTMENT
}
