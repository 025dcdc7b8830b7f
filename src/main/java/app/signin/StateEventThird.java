/*
 * Four shared instances of one memberless StateResult subtype; they hold no fields that differ.
 */
package app.signin;

public final class StateEventThird extends StateResult {
    public static final StateEventThird INSTANCE_A = new StateEventThird();
    public static final StateEventThird INSTANCE_B = new StateEventThird();
    public static final StateEventThird INSTANCE_C = new StateEventThird();
    public static final StateEventThird INSTANCE_D = new StateEventThird();
}
