package app.navigation;

import J0.a_2;

/**
 * Built the same way as the other styles, once per class load.
 */
public abstract class ComposeTertiaryStyle {
  public static final a_2 tertiaryStyle =
      new a_2(1190562095, false, PhotoMapper.tertiaryStyleContent);
}
