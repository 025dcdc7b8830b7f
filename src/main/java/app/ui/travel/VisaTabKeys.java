/*
 * Builds three composable lambdas once when the class loads, from HelpComposableLambda instances
 * 3, 4 and 5, each with a fixed key and tracking off.
 */
package app.ui.travel;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class VisaTabKeys {
    public static final ComposableLambdaImpl TAB_KEY_ONE;
    public static final ComposableLambdaImpl TAB_KEY_THREE;
    public static final ComposableLambdaImpl TAB_KEY_TWO;

    static {
        TAB_KEY_ONE = new ComposableLambdaImpl(2044758730, false, HelpComposableLambda.INSTANCE3);
        TAB_KEY_TWO = new ComposableLambdaImpl(-1306912589, false, HelpComposableLambda.INSTANCE4);
        TAB_KEY_THREE = new ComposableLambdaImpl(-1967617250, false, HelpComposableLambda.INSTANCE5);
    }
}
