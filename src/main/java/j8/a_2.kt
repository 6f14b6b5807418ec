package j8

/**
 * A unit of work that runs in a queue.
 *
 * @param cancelable `true` if this task may be canceled; `false` if it must execute.
 */
abstract class a_2(
    val name: String,
    val cancelable: Boolean = true
) {
    internal var queue: c_2? = null
    internal var nextExecuteNanoTime = -1L

    internal fun initQueue(queue: c_2) {
        // Adding to the same queue again is a no-op; a task may belong to only one queue.
        if (this.queue === queue) return // 이미 큐에 추가되어 있다면 skip
        if (this.queue != null) {
            throw IllegalStateException("task is in multiple queues")
        }
        this.queue = queue
    }

    /**
     * Executes this task once.
     */
    abstract fun runOnce(): Long

    override fun toString(): String = name
}
