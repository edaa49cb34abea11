package app.eventloop

import kotlinx.coroutines.CoroutineDispatcher

abstract class EventLoop : CoroutineDispatcher() {

    var referenceCount = 0L
    var shutdownRequested = false

    var queue: TaskQueue? = null

    fun enqueue(task: Runnable) {
        val queue = queue ?: TaskQueue().also { this.queue = it }
        // Ring buffer with a power-of-two capacity, so indices wrap with a mask
        val elements = queue.elements
        val tail = queue.tail
        elements[tail] = task
        val newTail = (elements.size - 1) and (tail + 1)
        queue.tail = newTail
        val head = queue.head
        if (newTail == head) {
            // Full: double the capacity and unroll the elements from the head
            val size = elements.size
            val grown = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(grown, startIndex = head)
            queue.elements.copyInto(grown, queue.elements.size - queue.head, endIndex = queue.head)
            queue.elements = grown
            queue.head = 0
            queue.tail = size
        }
    }

    /**
     * Returns false when there is no queue or it is empty; otherwise runs exactly one task from
     * the head.
     */
    fun runNextTask(): Boolean {
        val queue = queue ?: return false
        val head = queue.head
        var next: Runnable? = null
        if (head != queue.tail) {
            val elements = queue.elements
            val element = elements[head]
            // Clear the slot so the taken task is not kept reachable by the array.
            elements[head] = null
            queue.head = (head + 1) and (elements.size - 1)
            next = element as Runnable
        }
        val nextTask = next ?: return false
        nextTask.run()
        return true
    }

    fun incrementRefCount(unconfined: Boolean) {
        // One counter in two halves: true adds to the bits above 32, false adds 1. Example: one
        // true call gives 4294967296.
        referenceCount += (if (unconfined) 1L shl 32 else 1L)
        if (!unconfined) shutdownRequested = true
    }

    fun decrementRefCount(unconfined: Boolean = false) {
        referenceCount -= (if (unconfined) 1L shl 32 else 1L)
        // The matching increment's delta is removed, so shutdown waits until no user of either
        // kind holds the loop.
        if (referenceCount > 0) return
        if (shutdownRequested) shutdown()
    }

    open fun shutdown() {}
}

/** The ring buffer behind EventLoop's task queue: 16 slots to start, doubled when full. */
class TaskQueue {
    var elements = arrayOfNulls<Any>(16)
    var head = 0
    var tail = 0
}
