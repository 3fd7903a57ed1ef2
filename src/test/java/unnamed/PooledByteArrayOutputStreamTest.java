/*
 * Writes 700 bytes through a pooled stream that starts at size 0, first one byte at a time and
 * then in bulk. It checks that toByteArray returns every byte in order.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;

import com.android.volley.toolbox.ByteArrayPool;

import org.junit.Test;

public class PooledByteArrayOutputStreamTest {

    @Test
    public void growsPastFirstBufferAndKeepsEveryByte() throws Exception {
        byte[] expected = new byte[700];
        for (int i = 0; i < expected.length; i++) {
            // The cast wraps, so values repeat every 256 bytes: index 256 holds 0.
            expected[i] = (byte) i;
        }
        PooledByteArrayOutputStream stream = new PooledByteArrayOutputStream(new ByteArrayPool(4096), 0);

        for (int i = 0; i < 200; i++) {
            stream.write(expected[i]);
        }
        stream.write(expected, 200, 500);

        assertArrayEquals(expected, stream.toByteArray());
        stream.close();
    }
}
