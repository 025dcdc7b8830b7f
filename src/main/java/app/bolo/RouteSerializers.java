/*
 * Returns the kotlinx serializer for BoloPayload, taken from its companion object.
 */
package app.bolo;

import kotlinx.serialization.KSerializer;

public final class RouteSerializers {
  public final KSerializer serializer() {
    return BoloPayload.Companion.serializer();
  }
}
