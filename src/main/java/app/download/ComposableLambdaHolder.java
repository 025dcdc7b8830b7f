/*
 * Keeps two composable bodies wrapped in ComposableLambdaImpl as static constants, so each wrapper
 * is built once and shared by every use.
 */
package app.download;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableLambdaHolder {
    public static final ComposableLambdaImpl lambda1 = new ComposableLambdaImpl(787507979, false, PacketShapeLambda.buttonContent);
    public static final ComposableLambdaImpl lambda2 = new ComposableLambdaImpl(820747227, false, PlaceholderComposables.emptyPreview);
}
