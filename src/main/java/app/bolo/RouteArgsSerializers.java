/*
 * Returns the kotlinx serializer for BoloData, taken from its companion object.
 */
package app.bolo;

import kotlinx.serialization.KSerializer;

public final class RouteArgsSerializers {
  public final KSerializer serializer() {
    return BoloData.Companion.serializer();
  }
}
