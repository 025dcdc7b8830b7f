/*
 * Two separate BalanceState objects of one class, which == can tell apart.
 */
package app.credits.balance;

public final class EmissionStateNone extends BalanceState {
    public static final EmissionStateNone INSTANCE = new EmissionStateNone();
    public static final EmissionStateNone SECOND_INSTANCE = new EmissionStateNone();
}
