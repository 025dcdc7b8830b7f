/*
 * Object pool whose new instances are 4096-byte arrays; the constructor argument sets the pool
 * capacity.
 */
package app.io.pool;

public final class ByteArrayPool extends io.ktor.utils.io.pool.DefaultPool {
	@Override
	protected final Object produceInstance() {
		return new byte[4096];
	}
	
	public ByteArrayPool(int sizeInBytes) {
		super(sizeInBytes);
	}
}
