/*
 * Holds two static untracked composable lambdas, for the embassy fee and service fee content of
 * FeeComposableBodies, each built once at class load.
 */
package app.visa.ui;

public abstract class FeeLambdaHolder {
  public static final androidx.compose.runtime.internal.ComposableLambdaImpl embassyFeeLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1230525692, false, FeeComposableBodies.embassyFeeContent);
  
  public static final androidx.compose.runtime.internal.ComposableLambdaImpl serviceFeeLambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(2089543661, false, FeeComposableBodies.serviceFeeContent);
}
