/*
 * Keeps two composable bodies from PlaceholderComposables wrapped in ComposableLambdaImpl as
 * static constants, built once at class initialization and shared.
 */
package app.download;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableLambdaHolderC {
    public static final ComposableLambdaImpl lambda1 = new ComposableLambdaImpl(-41430714, false, PlaceholderComposables.bannerPreview);
    public static final ComposableLambdaImpl lambda2 = new ComposableLambdaImpl(1103238443, false, PlaceholderComposables.progressText);
}
