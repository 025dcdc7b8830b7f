/*
 * Builds two composable lambdas once when the class loads, each from its own
 * BalanceComposableLambda instance and each with its own fixed key and tracking off.
 */
package app.credits.balance;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class EmissionKeys {
    public static final ComposableLambdaImpl EMISSION_KEY_FIRST;
    public static final ComposableLambdaImpl EMISSION_KEY_SECOND;

    static {
        EMISSION_KEY_FIRST = new ComposableLambdaImpl(-55633687, false, BalanceComposableLambda.INSTANCE);
        EMISSION_KEY_SECOND = new ComposableLambdaImpl(629406442, false, BalanceComposableLambda.INSTANCE2);
    }
}
