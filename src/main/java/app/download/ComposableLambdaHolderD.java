package app.download;

import compose.ComposableLambda;

/**
 * Shared instance, created once at class load and reused.
 */
public abstract class ComposableLambdaHolderD {
    public static final ComposableLambda lambda = new ComposableLambda(-875924842, false, PlaceholderComposables.iconSlot);
}
