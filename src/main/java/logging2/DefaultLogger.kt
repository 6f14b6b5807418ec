/*
 * Forwards each message to whatever object i_2.get() returns.
 */
package logging2

import p8.i_2

class DefaultLogger : Logger {
    override fun log(message: String) {
        i_2.get().log(message)
    }
}
