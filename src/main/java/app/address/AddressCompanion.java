/*
 * Returns the serializer of AddressHostRoute by delegating to its companion.
 */
package app.address;

import kotlinx.serialization.KSerializer;

public final class AddressCompanion {
    public final KSerializer serializer() {
        return AddressHostRoute.Companion.serializer();
    }
}
