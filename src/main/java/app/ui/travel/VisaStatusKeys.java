/*
 * Builds three composable lambdas once when the class loads, one from HelpComposableLambda and two
 * from DocumentItemComposableLambda, each with a fixed key and tracking off.
 */
package app.ui.travel;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class VisaStatusKeys {
    public static final ComposableLambdaImpl INFO_KEY;
    public static final ComposableLambdaImpl STATUS_KEY;
    public static final ComposableLambdaImpl WAR_ROOM_KEY;

    static {
        STATUS_KEY = new ComposableLambdaImpl(1525370143, false, HelpComposableLambda.INSTANCE);
        INFO_KEY = new ComposableLambdaImpl(-658588213, false, DocumentItemComposableLambda.INSTANCE4);
        WAR_ROOM_KEY = new ComposableLambdaImpl(-891509260, false, DocumentItemComposableLambda.INSTANCE3);
    }
}
