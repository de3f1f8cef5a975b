/*
 * Declares a closeable writer for tagged doubles, longs and byte arrays, plus bare and
 * string-keyed int tags.
 */
package app.io;

import java.io.Closeable;

public interface ValueWriter extends Closeable {
    void writeInt(int tag);

    void writeDouble(int tag, double value);

    void writeLong(int tag, long value);

    void writeBytes(int tag, byte[] value);

    void writeNamedInt(String key, int tag);
}
