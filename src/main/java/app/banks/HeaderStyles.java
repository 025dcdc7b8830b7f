package app.banks;

import J0.ComposableLambda;

public abstract class HeaderStyles {

  /**
   * Both are built once at class load and wrap content defined elsewhere.
   */
  public static final ComposableLambda headerStyle =
      new ComposableLambda(93306298, false, SearchScreenComposables.searchTitleContent);
  public static final ComposableLambda bodyStyle =
      new ComposableLambda(747506538, false, SearchScreenComposables.searchIconContent);
}
