/*
 * Holds one static untracked composable lambda around FeeItemComposableBodies.visaFeeContent,
 * built once at class load.
 */
package app.visa.ui;

public abstract class VisaFeeLambdas {
  public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-2141896663, false, FeeItemComposableBodies.visaFeeContent);
}
