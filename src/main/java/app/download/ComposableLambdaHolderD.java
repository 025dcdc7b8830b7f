/*
 * Keeps one composable body from PlaceholderComposables in a single shared static
 * ComposableLambdaImpl.
 */
package app.download;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableLambdaHolderD {
    public static final ComposableLambdaImpl lambda = new ComposableLambdaImpl(-875924842, false, PlaceholderComposables.iconSlot);
}
