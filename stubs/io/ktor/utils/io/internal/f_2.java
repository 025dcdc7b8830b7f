// Join: io.ktor.utils.io.internal.f_2.c is ktor-io's BufferObjectPool (internal in Kotlin, public on the JVM)
package io.ktor.utils.io.internal;

import io.ktor.utils.io.pool.ObjectPool;

public final class f_2 {
    private f_2() {
    }

    public static final ObjectPool<ReadWriteBufferState.Initial> c = ObjectPoolKt.getBufferObjectPool();
}
