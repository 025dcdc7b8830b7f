/*
 * Holds one composable lambda, built once from HelpComposableLambda.INSTANCE2 with a fixed key and
 * tracking off.
 */
package app.ui.travel;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class VisaFlowKeys {
    public static final ComposableLambdaImpl FLOW_KEY;

    static {
        FLOW_KEY = new ComposableLambdaImpl(-1682227735, false, HelpComposableLambda.INSTANCE2);
    }
}
