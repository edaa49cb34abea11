/*
 * Builds an EventLoop whose dispatch only queues and whose shutdown only counts, then checks the
 * count after each of two releases.
 */
package app.eventloop

import kotlin.coroutines.CoroutineContext
import org.junit.Assert.assertEquals
import org.junit.Test

/** The loop's use count: shutdown comes only when its last user has left. */
class EventLoopTest {

    @Test
    fun twoUsersHoldTheLoopUntilBothHaveLeft() {
        var shutdowns = 0
        val loop = object : EventLoop() {
            override fun dispatch(context: CoroutineContext, block: Runnable) = enqueue(block)
            override fun shutdown() {
                shutdowns++
            }
        }
        loop.incrementRefCount(false)
        loop.incrementRefCount(false)
        loop.decrementRefCount()
        assertEquals(0, shutdowns)
        // The second release brings the count back to where it started, and exactly one shutdown
        // is expected then.
        loop.decrementRefCount()
        assertEquals(1, shutdowns)
    }
}
