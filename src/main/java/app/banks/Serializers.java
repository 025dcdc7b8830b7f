/*
 * Exposes the serializer of SelectBankScreenArgs by delegating to its Companion.
 */
package app.banks;

import kotlinx.serialization.KSerializer;

public final class Serializers {

  public final KSerializer serializer() {
    return SelectBankScreenArgs.Companion.serializer();
  }
}
