/*
 * Holds one static untracked composable lambda around FeeItemComposableBodies.amountContent, built
 * once at class load.
 */
package app.visa.ui;

public abstract class AmountLambdas {
  public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(1907983374, false, FeeItemComposableBodies.amountContent);
}
