/*
 * Five ScreenState instances with no fields; because they hold no data, they can be told apart
 * only by reference, so compare them with ==.
 */
package app.auth;

public final class ScreenStates extends ScreenState {
    public static final ScreenStates idleState = new ScreenStates();
    public static final ScreenStates loadingState = new ScreenStates();
    public static final ScreenStates successState = new ScreenStates();
    public static final ScreenStates errorState = new ScreenStates();
    public static final ScreenStates emptyState = new ScreenStates();
}
