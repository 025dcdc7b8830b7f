/*
 * Holds two static untracked composable lambdas for the summary rows, visa fee content from
 * FeeComposableBodies and service fee content from FeeItemComposableBodies.
 */
package app.visa.ui;

public abstract class SummaryLambdas {
  public static final androidx.compose.runtime.internal.ComposableLambdaImpl visaFeeLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1244794725, false, FeeComposableBodies.summaryVisaFeeContent);
  
  public static final androidx.compose.runtime.internal.ComposableLambdaImpl serviceFeeLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1310076637, false, FeeItemComposableBodies.summaryServiceFeeContent);
}
