package credits.model;
import kotlinx.serialization.KSerializer;

public final class SecondCompanion {
    /**
     * Always returns the single generated serializer of TransactionHistory; nothing new is created.
     */
    public final KSerializer serializer() {
        return TransactionHistory.Companion.serializer();
    }
}
