package app.navigation;

import J0.a_2;

/**
 * Shared style instances, built once when the class loads.
 */
public abstract class ComposeStyles {
  public static final a_2 primaryStyle =
      new a_2(-1487441639, false, PhotoMapper.primaryStyleContent);
  public static final a_2 secondaryStyle =
      new a_2(-987838000, false, PhotoMapper.secondaryStyleContent);
}
