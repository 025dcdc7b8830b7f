/*
 * Holds two shared composable lambdas, each built once with its own fixed key, wrapping the search
 * placeholder content and the bank-transfer button content.
 */
package app.banks;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class TextStyles {

  public static final ComposableLambdaImpl primaryTextStyle =
      new ComposableLambdaImpl(-1765149996, false, SearchScreenComposables.placeholderContent);
  public static final ComposableLambdaImpl secondaryTextStyle =
      new ComposableLambdaImpl(-159197318, false, PaymentButtonContent.bankTransferButton);
}
