/*
 * Holds one composable lambda, built once when the class loads, with a fixed key, tracking off and
 * an AnalyticsComposableLambda body.
 */
package app.analytics2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class AnalyticsKeys {
    public static final ComposableLambdaImpl ANALYTICS_SCREEN_KEY;

    static {
        ANALYTICS_SCREEN_KEY = new ComposableLambdaImpl(903229633, false, AnalyticsComposableLambda.INSTANCE);
    }
}
