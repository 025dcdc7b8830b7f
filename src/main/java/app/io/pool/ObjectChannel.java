/*
 * Closeable channel contract for writing and reading untyped objects.
 */
package app.io.pool;

import java.io.Closeable;

public interface ObjectChannel extends Closeable
{
    void write(Object value);

    Object read();
}
