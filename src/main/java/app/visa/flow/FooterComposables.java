/*
 * Exposes one Compose lambda constant, built at class load from ComposableSingletons.footerContent
 * with a fixed key.
 */
package app.visa.flow;

public abstract class FooterComposables {
    public static final androidx.compose.runtime.internal.ComposableLambdaImpl FooterContent;

    static {
        ComposableSingletons footerLambda = ComposableSingletons.footerContent;
        FooterContent = new androidx.compose.runtime.internal.ComposableLambdaImpl(1154021845, false, footerLambda);
    }
}
