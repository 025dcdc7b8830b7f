package app.visa.ui;

public abstract class SummaryLambdas {
  /**
   * Static instances are created once, when the class loads, and shared afterwards.
   */
  public static final J0.a_2 visaFeeLambda = new J0.a_2(-1244794725, false, FeeComposableBodies.summaryVisaFeeContent);
  
  public static final J0.a_2 serviceFeeLambda = new J0.a_2(1310076637, false, FeeItemComposableBodies.summaryServiceFeeContent);
}
