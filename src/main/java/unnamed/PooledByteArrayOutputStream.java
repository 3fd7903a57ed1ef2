/*
 * Byte output stream whose backing arrays are borrowed from a shared ByteArrayPool and returned
 * when replaced or closed.
 */
package unnamed;

import com.android.volley.toolbox.ByteArrayPool;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class PooledByteArrayOutputStream extends ByteArrayOutputStream {
	private final ByteArrayPool pool;
	
	public PooledByteArrayOutputStream(ByteArrayPool pool, int size) {
		this.pool = pool;
		// At least 256 bytes are requested, even for a smaller size.
		buf = this.pool.getBuf(Math.max(size, 256));
	}

	private final void ensureCapacity(int size) {
		if (count + size > buf.length) {
			// Doubles the needed size: count 300 plus 300 more bytes against a 512-byte buffer
			// requests 1200.
			byte newbuf[] = pool.getBuf((count + size) << 1);
			System.arraycopy(buf, 0, newbuf, 0, count);
			// The old array goes back to the pool only after its bytes are copied.
			pool.returnBuf(buf);
			buf = newbuf;
		}
	}

	@Override
	public final void close() throws IOException {
		pool.returnBuf(buf);
		buf = null; // don't hold on to the byte array
		super.close();
	}

	@Override
	public final void finalize() {
		pool.returnBuf(buf);
	}

	@Override
	public final synchronized void write(int oneByte) {
		ensureCapacity(1);
		super.write(oneByte);
	}

	@Override
	public final synchronized void write(byte[] buffer, int offset, int len) {
		ensureCapacity(len);
		super.write(buffer, offset, len);
	}
}
