// Join: ktor-io's ByteBufferChannel(autoFlush, pool, reservedSize) (internal in Kotlin, public on the JVM)
package io.ktor.utils.io;

import io.ktor.utils.io.internal.ReadWriteBufferState;
import io.ktor.utils.io.pool.ObjectPool;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ChannelJvm {
    private ChannelJvm() {
    }

    public static ByteChannel byteBufferChannel(boolean autoFlush, Object pool, int reservedSize) {
        return new ByteBufferChannel(autoFlush, (ObjectPool<ReadWriteBufferState.Initial>) pool, reservedSize);
    }
}
