/*
 * Holds one untracked composable lambda that wraps PhotoMapper.tertiaryStyleContent under its own
 * fixed integer key.
 */
package app.navigation;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ComposeTertiaryStyle {
  public static final ComposableLambdaImpl tertiaryStyle =
      new ComposableLambdaImpl(1190562095, false, PhotoMapper.tertiaryStyleContent);
}
