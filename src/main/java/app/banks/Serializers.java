package app.banks;

import Yk.Serializer;

public final class Serializers {

  /**
   * Always returns the single INSTANCE, whatever Serializers object it is called on.
   */
  public final Serializer serializer() {
    return SelectBankScreenSerializer.INSTANCE;
  }
}
