package app.banks;

import J0.ComposableLambda;

public abstract class CaptionStyles {

  /**
   * Built once at class load; it wraps backIconContent from SearchScreenComposables.
   */
  public static final ComposableLambda captionStyle =
      new ComposableLambda(-600956816, false, SearchScreenComposables.backIconContent);
}
