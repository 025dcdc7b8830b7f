/*
 * Holds one shared composable lambda wrapping AddressCreator.INSTANCE, created once at class load.
 */
package app.flow;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

public abstract class FlowHolder {
  public static final ComposableLambdaImpl flowState;

  static {
    flowState = new ComposableLambdaImpl(861403569, false, AddressCreator.INSTANCE);
  }
}
