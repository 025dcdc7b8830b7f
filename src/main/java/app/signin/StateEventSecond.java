/*
 * Single shared instance of a memberless StateEventBase subtype.
 */
package app.signin;

public final class StateEventSecond extends StateEventBase {
    public static final StateEventSecond INSTANCE = new StateEventSecond();
}
