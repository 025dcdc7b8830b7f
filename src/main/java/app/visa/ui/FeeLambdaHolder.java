package app.visa.ui;

public abstract class FeeLambdaHolder {
  /**
   * Static instances are created once, when the class loads, and shared afterwards.
   */
  public static final J0.a_2 embassyFeeLambda = new J0.a_2(-1230525692, false, FeeComposableBodies.embassyFeeContent);
  
  public static final J0.a_2 serviceFeeLambda = new J0.a_2(2089543661, false, FeeComposableBodies.serviceFeeContent);
}
