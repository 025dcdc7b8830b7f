package app.visa.ui;

public abstract class DetailLambdas {
  /**
   * A single static instance, created once when the class loads.
   */
  public static final J0.a_2 lambda = new J0.a_2(1473199776, false, FeeComposableBodies.detailContent);
}
