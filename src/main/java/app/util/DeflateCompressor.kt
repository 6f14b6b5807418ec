/*
 * Compresses a whole byte array into a single zlib stream in one call, draining the deflater
 * through a fixed 4096-byte buffer until it reports that all output is written.
 */
package app.util

import java.io.ByteArrayOutputStream
import java.util.zip.Deflater

/**
 * zlib (RFC 1950) compression of the behaviour-log batches.
 */
object DeflateCompressor {
    fun zlibDeflate(bytes: ByteArray): ByteArray {
        val deflater = Deflater()
        deflater.setInput(bytes)
        deflater.finish()
        val out = ByteArrayOutputStream(bytes.size / 2 + 64)
        val buffer = ByteArray(4096)
        while (!deflater.finished()) {
            out.write(buffer, 0, deflater.deflate(buffer))
        }
        // Frees the deflater's native memory; the deflater is not touched after this.
        deflater.end()
        return out.toByteArray()
    }
}
