/*
 * Byte-buffer helpers: an empty heap buffer, and a copy of as many bytes as fit from the first
 * buffer into the second.
 */
package util.buffer;

import java.nio.Buffer;
import java.nio.ByteBuffer;

public abstract class BufferUtils {
    public static ByteBuffer getEmptyByteBuffer() {
        return ByteBuffer.allocate(0);
    }

    public static int transferByteBuffer(ByteBuffer byteBuffer, ByteBuffer byteBuffer2) {
        if (byteBuffer == null || byteBuffer2 == null) {
            throw new IllegalArgumentException();
        }
        int remaining = byteBuffer.remaining();
        int remaining2 = byteBuffer2.remaining();
        if (remaining <= remaining2) {
            byteBuffer2.put(byteBuffer);
            return remaining;
        }
        int min = Math.min(remaining, remaining2);
        ((Buffer) byteBuffer).limit(byteBuffer.position() + min);
        byteBuffer2.put(byteBuffer);
        return min;
    }
}
