/*
 * Creates two ComposableLambdaImpl constants when the class loads: enterSpec wraps HOME_BUTTON and
 * exitSpec wraps DEFAULT_CONTENT, each with its own fixed integer key and with tracking off.
 */
package app.config;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class AnimationSpecs {

    public static final ComposableLambdaImpl enterSpec;
    public static final ComposableLambdaImpl exitSpec;

    static {
        ComposeContentLambda homeButton = ComposeContentLambda.HOME_BUTTON;
        enterSpec = new ComposableLambdaImpl(1236573590, false, homeButton);

        ComposeContentLambda defaultContent = ComposeContentLambda.DEFAULT_CONTENT;
        exitSpec = new ComposableLambdaImpl(2133656128, false, defaultContent);
    }
}
