/*
 * Keeps one composable body wrapped in a static ComposableLambdaImpl shared by every use.
 */
package app.download;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableLambdaHolderB {
    public static final ComposableLambdaImpl lambda = new ComposableLambdaImpl(-1775715833, false, PlaceholderComposables.loadingSpinner);
}
