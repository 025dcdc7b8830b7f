package app.banks;

import J0.ComposableLambda;

public abstract class TextStyles {

  /**
   * Both are built once at class load and wrap content defined elsewhere.
   */
  public static final ComposableLambda primaryTextStyle =
      new ComposableLambda(-1765149996, false, SearchScreenComposables.placeholderContent);
  public static final ComposableLambda secondaryTextStyle =
      new ComposableLambda(-159197318, false, PaymentButtonContent.bankTransferButton);
}
