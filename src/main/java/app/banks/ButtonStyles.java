package app.banks;

import J0.ComposableLambda;

public abstract class ButtonStyles {

  /**
   * Each field wraps existing content from another class; it is built once at class load and
   * shared by all callers.
   */
  public static final ComposableLambda primaryStyle =
      new ComposableLambda(1125306528, false, SearchScreenComposables.emptyContent);
  public static final ComposableLambda secondaryStyle =
      new ComposableLambda(-1722902551, false, SearchScreenComposables.closeIconContent);
  public static final ComposableLambda tertiaryStyle =
      new ComposableLambda(-826328230, false, PaymentButtonContent.closeButton);
}
