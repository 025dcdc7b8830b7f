package credits.model;
import kotlinx.serialization.KSerializer;

public final class FirstCompanion {
    /**
     * Always returns the single generated serializer of CreditBalanceResponse; nothing new is created.
     */
    public final KSerializer serializer() {
        return CreditBalanceResponse.Companion.serializer();
    }
}
