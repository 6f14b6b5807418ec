package app.concurrent

import java.util.concurrent.ThreadFactory

/**
 * Creates threads with a fixed name and the given daemon flag.
 */
class NamedDaemonThreadFactory(
    private val threadName: String,
    private val daemon: Boolean
) :
    ThreadFactory {

    override fun newThread(r: Runnable?): Thread {
        // Every thread gets the same name, so names cannot tell threads apart.
        val thread = Thread(r, threadName).also { it.isDaemon = daemon }
        return thread
    }
}
