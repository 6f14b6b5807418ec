package logging2

import okio.Buffer as e_2
import java.io.EOFException

private const val UTF8_CHECK = 64
private const val UTF8_TIMES = 16

/**
 * Returns false if one of the first code points of this buffer is a control character
 * other than whitespace.
 */
fun e_2.isProbablyUtf8(): Boolean {
    try {
        val prefix = e_2()
        // Copies at most 64 bytes; shorter buffers are copied whole.
        copyTo(prefix, 0L, size.coerceAtMost(UTF8_CHECK.toLong()))

        // Checks at most 16 code points; running out first counts as text.
        repeat(UTF8_TIMES) {
            if (prefix.exhausted()) {
                return true
            }

            val codePoint = prefix.readUtf8CodePoint()
            if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) return false
        }

        return true
    } catch (e: EOFException) {
        return false
    }
}
