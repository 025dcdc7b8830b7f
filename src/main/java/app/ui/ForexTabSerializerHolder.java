package app.ui;

import kotlinx.serialization.KSerializer;

public final class ForexTabSerializerHolder {
    /**
     * Every call returns the same shared ForexHomeScreen serializer instance.
     */
    public final KSerializer serializer() {
        return ForexHomeScreen.Companion.serializer();
    }
}
