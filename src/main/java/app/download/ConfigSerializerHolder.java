/*
 * Hands out one serializer, built on first request by a factory inside a static lazy value in
 * publication mode, then returned unchanged by every serializer call.
 */
package app.download;

import kotlin.LazyThreadSafetyMode;
import base.LazyValue;

import kotlinx.serialization.Serializable;
import serialization.Serializer;

import utils.ButtonGroupsKt;

@Serializable
public final class ConfigSerializerHolder {
    public static final ConfigSerializerHolder INSTANCE = new ConfigSerializerHolder();
    public static final LazyValue serializerLazy = ButtonGroupsKt.lazy(LazyThreadSafetyMode.PUBLICATION, AddressCreator.serializerFactory);

    public final Serializer serializer() {
        return (Serializer) serializerLazy.getValue();
    }
}
