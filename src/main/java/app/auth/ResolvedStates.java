package app.auth;

/**
 * Two field-less constants, told apart only by which instance is held.
 */
public final class ResolvedStates extends AuthResult2 {
    public static final ResolvedStates confirmedState = new ResolvedStates();
    public static final ResolvedStates declinedState = new ResolvedStates();
}
