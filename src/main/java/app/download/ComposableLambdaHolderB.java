package app.download;

import compose.ComposableLambda;

/**
 * Shared instance, created once at class load and reused.
 */
public abstract class ComposableLambdaHolderB {
    public static final ComposableLambda lambda = new ComposableLambda(-1775715833, false, PlaceholderComposables.loadingSpinner);
}
