/*
 * Returns the Currency2 serializer by casting the value held in Currency2.serializerLazy.
 */
package app.checkout.models;
import kotlinx.serialization.KSerializer;

public final class CurrencyCompanion {

    public final KSerializer serializer() {
        return (KSerializer) Currency2.serializerLazy.getValue();
    }
}
