/*
 * Holds two composable lambda singletons, created at class load, each wrapping a body object with
 * a fixed integer key and the tracked flag false.
 */
package app.dispatch4;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposableLambdas {

    public static final ComposableLambdaImpl firstLambda = new ComposableLambdaImpl(-1448355750, false, FirstLambdaBody.INSTANCE);

    public static final ComposableLambdaImpl secondLambda = new ComposableLambdaImpl(72907088, false, SecondLambdaBody.INSTANCE);
}
