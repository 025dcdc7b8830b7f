package app.checkout.models;

public final class CurrencyCompanion {

    /**
     * Always returns the one shared serializer, which the lazy builds on first use.
     */
    public final Yk.a_2 serializer() {
        return (Yk.a_2) Currency2.serializerLazy.getValue();
    }
}
