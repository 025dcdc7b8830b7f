package credits.model;

public final class SecondCompanion {
    /**
     * Always returns the single TransactionHistorySerializer.INSTANCE; nothing new is created.
     */
    public final Yk.a_2 serializer() {
        return TransactionHistorySerializer.INSTANCE;
    }
}
