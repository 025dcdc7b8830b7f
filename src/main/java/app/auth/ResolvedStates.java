package app.auth;

/**
 * Two field-less constants, told apart only by which instance is held.
 */
public final class ResolvedStates extends AuthResult2 {
    public static final ResolvedStates confirmedState = new ResolvedStates();
    public static final ResolvedStates declinedState = new ResolvedStates();
    // Names the credential sign-in uses: a wrong code is the declined state, any other failure the other one.
    public static final ResolvedStates INVALID_CREDENTIALS = declinedState;
    public static final ResolvedStates FAILED = confirmedState;
}
