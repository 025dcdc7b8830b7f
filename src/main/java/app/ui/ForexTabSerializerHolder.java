package app.ui;

import kotlinx.serialization.KSerializer;

public final class ForexTabSerializerHolder {
    /**
     * Every call returns the same shared ForexHomeScreenSerializer instance.
     */
    public final KSerializer serializer() {
        return ForexHomeScreenSerializer.INSTANCE;
    }
}
