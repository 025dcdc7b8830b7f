/*
 * Holds two shared composable lambdas, each built once with its own fixed key, wrapping the search
 * title and search icon content of SearchScreenComposables.
 */
package app.banks;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class HeaderStyles {

  public static final ComposableLambdaImpl headerStyle =
      new ComposableLambdaImpl(93306298, false, SearchScreenComposables.searchTitleContent);
  public static final ComposableLambdaImpl bodyStyle =
      new ComposableLambdaImpl(747506538, false, SearchScreenComposables.searchIconContent);
}
