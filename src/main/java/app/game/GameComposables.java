/*
 * Holds one static Compose lambda wrapping AnimatedVisibilityContent's content under a fixed key.
 */
package app.game;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class GameComposables {
    public static final ComposableLambdaImpl composableLambda = new ComposableLambdaImpl(1404684105, false, AnimatedVisibilityContent.INSTANCE.getContent());
}
