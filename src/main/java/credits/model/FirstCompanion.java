package credits.model;

public final class FirstCompanion {
    /**
     * Always returns the single CreditBalanceResponseSerializer.INSTANCE; nothing new is created.
     */
    public final Yk.a_2 serializer() {
        return CreditBalanceResponseSerializer.INSTANCE;
    }
}
