/*
 * Holds one static untracked composable lambda around FeeItemComposableBodies.noteContent, built
 * once at class load.
 */
package app.visa.ui;

public abstract class NoteLambdas {
  public static final androidx.compose.runtime.internal.ComposableLambdaImpl lambda = new androidx.compose.runtime.internal.ComposableLambdaImpl(-1065539403, false, FeeItemComposableBodies.noteContent);
}
