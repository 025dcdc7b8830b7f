/*
 * Holds two composable lambdas that wrap PhotoMapper's primary and secondary content. Each is
 * created untracked and has its own fixed integer key.
 */
package app.navigation;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposeStyles {
  public static final ComposableLambdaImpl primaryStyle =
      new ComposableLambdaImpl(-1487441639, false, PhotoMapper.primaryStyleContent);
  public static final ComposableLambdaImpl secondaryStyle =
      new ComposableLambdaImpl(-987838000, false, PhotoMapper.secondaryStyleContent);
}
