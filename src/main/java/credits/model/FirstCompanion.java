package credits.model;
import kotlinx.serialization.KSerializer;

public final class FirstCompanion {
    /**
     * Always returns the single CreditBalanceResponseSerializer.INSTANCE; nothing new is created.
     */
    public final KSerializer serializer() {
        return CreditBalanceResponseSerializer.INSTANCE;
    }
}
