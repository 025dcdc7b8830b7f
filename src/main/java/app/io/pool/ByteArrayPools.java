/*
 * Shared pool of 4096-byte arrays with a capacity of 128.
 */
package app.io.pool;

public abstract class ByteArrayPools {
	public static final ByteArrayPool pool = new ByteArrayPool(128);
}
