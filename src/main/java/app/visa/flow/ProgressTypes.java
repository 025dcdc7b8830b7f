/*
 * Two VisaState singletons with no fields, told apart only by identity.
 */
package app.visa.flow;

public final class ProgressTypes implements VisaState {
    public static final ProgressTypes Primary = new ProgressTypes();
    public static final ProgressTypes Secondary = new ProgressTypes();
}
