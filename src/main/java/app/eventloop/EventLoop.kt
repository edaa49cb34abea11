package app.eventloop

import kotlinx.coroutines.CoroutineDispatcher

abstract class EventLoop : CoroutineDispatcher() {

    var referenceCount = 0L
    var shutdownRequested = false

    var queue: ArrayDeque<Runnable>? = null

    fun enqueue(task: Runnable) {
        val queue = queue ?: ArrayDeque<Runnable>().also { this.queue = it }
        queue.addLast(task)
    }

    /**
     * Returns false when there is no queue or it is empty; otherwise runs exactly one task from
     * the head.
     */
    fun runNextTask(): Boolean {
        val queue = queue ?: return false
        val nextTask = queue.removeFirstOrNull() ?: return false
        nextTask.run()
        return true
    }

    fun incrementRefCount(unconfinedTestDispatcher: Boolean) {
        // One counter in two halves: true adds to the bits above 32, false adds 1. Example: one
        // true call gives 4294967296.
        referenceCount += (if (unconfinedTestDispatcher) 1L shl 32 else 1L)
        if (!unconfinedTestDispatcher) shutdownRequested = true
    }

    fun decrementRefCount(unconfinedTestDispatcher: Boolean = false) {
        referenceCount -= (if (unconfinedTestDispatcher) 1L shl 32 else 1L)
        // The matching increment's delta is removed, so shutdown waits until no user of either
        // kind holds the loop.
        if (referenceCount > 0) return
        if (shutdownRequested) shutdown()
    }

    open fun shutdown() {}
}
