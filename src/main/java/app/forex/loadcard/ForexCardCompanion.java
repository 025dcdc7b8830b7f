/*
 * Returns the serializer from LoadForexCardScreen's companion without building one itself.
 */
package app.forex.loadcard;

import kotlinx.serialization.KSerializer;

public final class ForexCardCompanion {
    public final KSerializer serializer() {
        return LoadForexCardScreen.Companion.serializer();
    }
}
