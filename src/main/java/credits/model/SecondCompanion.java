package credits.model;
import kotlinx.serialization.KSerializer;

public final class SecondCompanion {
    /**
     * Always returns the single TransactionHistorySerializer.INSTANCE; nothing new is created.
     */
    public final KSerializer serializer() {
        return TransactionHistorySerializer.INSTANCE;
    }
}
