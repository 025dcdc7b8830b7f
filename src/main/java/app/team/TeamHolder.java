/*
 * Builds two composable lambdas at class load; only the first is kept, in firstAction.
 */
package app.team;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class TeamHolder {
  public static final ComposableLambdaImpl firstAction;

  static {
    firstAction = new ComposableLambdaImpl(1240801643, false, AvatarImageContent.Content);
    new ComposableLambdaImpl(-510719260, false, AvatarImageContent.PreviewContent);
  }
}
