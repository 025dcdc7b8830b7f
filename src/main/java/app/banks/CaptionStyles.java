/*
 * Holds one shared composable lambda, built once with a fixed key, wrapping
 * SearchScreenComposables.backIconContent.
 */
package app.banks;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class CaptionStyles {

  public static final ComposableLambdaImpl captionStyle =
      new ComposableLambdaImpl(-600956816, false, SearchScreenComposables.backIconContent);
}
