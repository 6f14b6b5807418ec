/*
 * Declares one method that reads into a region of a byte array and may throw IOException.
 */
package stream;

import java.io.IOException;

public interface ByteReader {
    int read(byte[] buffer, int offset, int length) throws IOException;
}
