/*
 * Exposes one Compose lambda constant, built at class load from ComposableSingletons.headerContent
 * with a fixed key.
 */
package app.visa.flow;

public abstract class HeaderComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl Content;

    static {
        ComposableSingletons headerLambda = ComposableSingletons.headerContent;
        Content = new androidx.compose.runtime.internal.ComposableLambdaImpl(-8357701, false, headerLambda);
    }
}
