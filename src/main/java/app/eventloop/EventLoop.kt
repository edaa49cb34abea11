package app.eventloop

import app.eventloop.e0_2
import app.eventloop.u_2
import kotlinx.coroutines.internal.ArrayQueue

abstract class EventLoop : u_2() {

    var referenceCount = 0L
    var shutdownRequested = false

    var queue: ArrayQueue<e0_2<*>>? = null

    fun enqueue(task: e0_2<*>) {
        val queue = queue ?: ArrayQueue<e0_2<*>>().also { this.queue = it }
        // Ring buffer with a power-of-two capacity, so indices wrap with a mask
        val elements = queue.a
        val tail = queue.c
        elements[tail] = task
        val newTail = (elements.size - 1) and (tail + 1)
        queue.c = newTail
        val head = queue.b
        if (newTail == head) {
            // Full: double the capacity and unroll the elements from the head
            val size = elements.size
            val grown = arrayOfNulls<Any>(size shl 1)
            elements.copyInto(grown, startIndex = head)
            queue.a.copyInto(grown, queue.a.size - queue.b, endIndex = queue.b)
            queue.a = grown
            queue.b = 0
            queue.c = size
        }
    }

    /**
     * Returns false when there is no queue or it is empty; otherwise runs exactly one task from
     * the head.
     */
    fun runNextTask(): Boolean {
        val queue = queue ?: return false
        val head = queue.b
        var next: e0_2<*>? = null
        if (head != queue.c) {
            val elements = queue.a
            val element = elements[head]
            // Clear the slot so the taken task is not kept reachable by the array.
            elements[head] = null
            queue.b = (head + 1) and (elements.size - 1)
            next = element as e0_2<*>
        }
        val nextTask = next ?: return false
        nextTask.run()
        return true
    }

    fun incrementRefCount(unconfinedTestDispatcher: Boolean) {
        // One counter in two halves: true adds to the bits above 32, false adds 1. Example: one
        // true call gives 4294967296.
        referenceCount += (if (unconfinedTestDispatcher) 1L shl 32 else 1L)
        if (!unconfinedTestDispatcher) shutdownRequested = true
    }

    fun decrementRefCount() {
        referenceCount -= 1L shl 32
        // Only the high half is removed here, so any low count keeps this above zero and skips
        // shutdown.
        if (referenceCount > 0) return
        if (shutdownRequested) shutdown()
    }

    open fun shutdown() {}
}
