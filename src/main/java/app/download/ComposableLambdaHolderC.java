package app.download;

import compose.ComposableLambda;

/**
 * Shared instances, created once at class load and reused.
 */
public abstract class ComposableLambdaHolderC {
    public static final ComposableLambda lambda1 = new ComposableLambda(-41430714, false, PlaceholderComposables.bannerPreview);
    public static final ComposableLambda lambda2 = new ComposableLambda(1103238443, false, PlaceholderComposables.progressText);
}
