/*
 * Single shared instance of a memberless StateBase subtype.
 */
package app.signin;

public final class StateNone extends StateBase {
    public static final StateNone INSTANCE = new StateNone();
}
