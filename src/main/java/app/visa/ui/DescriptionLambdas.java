/*
 * Holds one static untracked composable lambda around FeeItemComposableBodies.descriptionContent,
 * built once at class load.
 */
package app.visa.ui;

public abstract class DescriptionLambdas {
  public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-474420507, false, FeeItemComposableBodies.descriptionContent);
}
