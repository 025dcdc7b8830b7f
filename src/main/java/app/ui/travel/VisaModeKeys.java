/*
 * Builds three composable lambdas once when the class loads, each from a different
 * DocumentItemComposableLambda instance, each with its own fixed key and tracking off.
 */
package app.ui.travel;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class VisaModeKeys {
    public static final ComposableLambdaImpl MODE_KEY_ONE;
    public static final ComposableLambdaImpl MODE_KEY_THREE;
    public static final ComposableLambdaImpl MODE_KEY_TWO;

    static {
        MODE_KEY_ONE = new ComposableLambdaImpl(270538179, false, DocumentItemComposableLambda.INSTANCE);
        MODE_KEY_TWO = new ComposableLambdaImpl(848000817, false, DocumentItemComposableLambda.INSTANCE2);
        // Fields are assigned in a different order from their declarations, but each still gets a
        // separate instance.
        MODE_KEY_THREE = new ComposableLambdaImpl(518940620, false, DocumentItemComposableLambda.INSTANCE5);
    }
}
