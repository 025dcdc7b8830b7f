package app.ui;

import Yk.KSerializer;

public final class ForexTabSerializerHolder {
    /**
     * Every call returns the same shared ForexHomeScreenSerializer instance.
     */
    public final KSerializer serializer() {
        return ForexHomeScreenSerializer.INSTANCE;
    }
}
