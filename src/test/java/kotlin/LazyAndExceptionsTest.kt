/*
 * Checks the standard library's lazy modes under a forced race, and checks the text that
 * stackTraceToString produces. The race helper keeps the first thread parked inside the
 * initializer while the test thread reads the same Lazy. This shows whether a mode blocks the
 * second reader, lets it compute too, or keeps its result.
 */
package kotlin

import java.io.IOException
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.atomic.AtomicReference
import kotlin.concurrent.thread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The first commit's lazy(…) and stackTraceToString in package kotlin. */
class LazyAndExceptionsTest {
    /**
     * calls is how many times the initializer ran. first is the background thread's read, second
     * is the test thread's read, and after is one more read once both have finished.
     */
    private class Race(val calls: Int, val first: String, val second: String, val after: String)

    /** A first thread is inside the initializer while a second asks for the value. */
    private fun race(make: (() -> String) -> Lazy<String>): Race {
        /**
         * Each initializer call gets its number n. The first call signals entered and waits for
         * the second read, giving values "value1", "value2" and so on.
         */
        val calls = AtomicInteger()
        val entered = CountDownLatch(1)
        val secondDone = CountDownLatch(1)
        val lazy = make {
            val n = calls.incrementAndGet()
            if (n == 1) {
                entered.countDown()
                // The timeout matters for SYNCHRONIZED. There, the second read blocks on the lock
                // held by the first call, and secondDone is only counted down after that read
                // returns. Without the 500 ms limit the test would deadlock.
                secondDone.await(500, TimeUnit.MILLISECONDS)
            }
            "value$n"
        }
        val first = AtomicReference<String>()
        val t = thread { first.set(lazy.value) }
        /**
         * Waiting for entered makes sure the second read overlaps the first initializer call.
         */
        assertTrue(entered.await(5, TimeUnit.SECONDS))
        val second = lazy.value
        secondDone.countDown()
        t.join(5000)
        return Race(calls.get(), first.get(), second, lazy.value)
    }

    @Test
    fun synchronizedLazyRunsTheInitializerOnceAndMakesOthersWait() {
        // lazy without a mode is SYNCHRONIZED, so both entries must give the same result: one
        // call, and every reader sees "value1".
        for (r in listOf(race { lazy(LazyThreadSafetyMode.SYNCHRONIZED, it) }, race { lazy(it) })) {
            assertEquals(1, r.calls)
            assertEquals(listOf("value1", "value1", "value1"), listOf(r.first, r.second, r.after))
        }
    }

    @Test
    fun publicationLazyMayRunTheInitializerTwiceButKeepsTheFirstPublishedValue() {
        val r = race { lazy(LazyThreadSafetyMode.PUBLICATION, it) }
        // The test thread's own call (n=2) finishes first and is published. The first thread's
        // "value1" arrives later and is discarded.
        assertEquals(2, r.calls)
        assertEquals(listOf("value2", "value2", "value2"), listOf(r.first, r.second, r.after))
    }

    @Test
    fun unsynchronizedLazyLetsEachThreadComputeItsOwnValue() {
        val r = race { lazy(LazyThreadSafetyMode.NONE, it) }
        assertEquals(2, r.calls)
        // NONE keeps no lock, so the first thread's later write of "value1" overwrites the
        // "value2" stored by the test thread.
        assertEquals(listOf("value1", "value2", "value1"), listOf(r.first, r.second, r.after))
    }

    @Test
    fun stackTraceToStringHoldsTheWholeTrace() {
        val e = IllegalStateException("outer", IOException("inner"))
        val text = e.stackTraceToString()
        assertTrue(text.startsWith("java.lang.IllegalStateException: outer"))
        // The trace includes this test method's own frame, not just the exception's message line.
        assertTrue("\tat kotlin.LazyAndExceptionsTest.stackTraceToStringHoldsTheWholeTrace" in text)
        assertTrue("Caused by: java.io.IOException: inner" in text)
    }
}
