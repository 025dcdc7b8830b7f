/*
 * Single shared instance of a memberless StateResultBase subtype.
 */
package app.signin;

public final class StateResultDefault extends StateResultBase {
    public static final StateResultDefault INSTANCE = new StateResultDefault();
}
