/*
 * Exposes one static ComposableLambdaImpl that wraps ReviewNavContent's shared instance and is
 * created once, when the class initialises.
 */
package app.navigation2;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class NavigationTransition {

    public static final ComposableLambdaImpl transition;
    static {
        ReviewNavContent instance = ReviewNavContent.Companion.getInstance();
        transition =  new ComposableLambdaImpl(364325049, false, instance);
    }
}
