/*
 * Three shared instances of one memberless StateEvent subtype; no field distinguishes them.
 */
package app.signin;

public final class StateEventFirst extends StateEvent {
    public static final StateEventFirst INSTANCE_A = new StateEventFirst();
    public static final StateEventFirst INSTANCE_B = new StateEventFirst();
    public static final StateEventFirst INSTANCE_C = new StateEventFirst();
}
