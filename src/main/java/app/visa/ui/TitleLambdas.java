package app.visa.ui;

public abstract class TitleLambdas {
  /**
   * A single static instance, created once when the class loads.
   */
  public static final J0.a_2 lambda = new J0.a_2(-2042341510, false, FeeComposableBodies.titleContent);
}
