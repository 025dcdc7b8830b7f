/*
 * Exposes two Compose lambda constants, each built once when the class loads by wrapping an entry
 * from ComposableSingletons in a ComposableLambdaImpl with its own fixed key and tracking turned
 * off.
 */
package app.visa.flow;

public abstract class ButtonComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl DefaultContent;
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl ExpandedContent;

    static {
        ComposableSingletons defaultLambda = ComposableSingletons.defaultContent;
        DefaultContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(1704675984, false, defaultLambda);
        ComposableSingletons expandedLambda = ComposableSingletons.expandedContent;
        ExpandedContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(-497971897, false, expandedLambda);
    }
}
