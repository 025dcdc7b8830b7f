package app.visa.ui;

public abstract class DescriptionLambdas {
  /**
   * A single static instance, created once when the class loads.
   */
  public static final J0.a_2 lambda = new J0.a_2(-474420507, false, FeeItemComposableBodies.descriptionContent);
}
