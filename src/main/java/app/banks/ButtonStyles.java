/*
 * Holds three shared composable lambdas, each a ComposableLambdaImpl built once at class load with
 * its own fixed integer key and false as its second argument, wrapping content from
 * SearchScreenComposables or PaymentButtonContent.
 */
package app.banks;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class ButtonStyles {

  public static final ComposableLambdaImpl primaryStyle =
      new ComposableLambdaImpl(1125306528, false, SearchScreenComposables.emptyContent);
  public static final ComposableLambdaImpl secondaryStyle =
      new ComposableLambdaImpl(-1722902551, false, SearchScreenComposables.closeIconContent);
  public static final ComposableLambdaImpl tertiaryStyle =
      new ComposableLambdaImpl(-826328230, false, PaymentButtonContent.closeButton);
}
