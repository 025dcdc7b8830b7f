package app.download;

import compose.ComposableLambda;

/**
 * Shared instances, created once at class load and reused.
 */
public abstract class ComposableLambdaHolder {
    public static final ComposableLambda lambda1 = new ComposableLambda(787507979, false, PacketShapeLambda.buttonContent);
    public static final ComposableLambda lambda2 = new ComposableLambda(820747227, false, PlaceholderComposables.emptyPreview);
}
