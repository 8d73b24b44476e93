/*
 * Tests the coroutine helpers' retry and timeout behaviour on Robolectric's paused main looper,
 * whose virtual clock idleFor advances. Delays are therefore checked to the millisecond without
 * real waiting. The work only moves forward when the test idles the main looper.
 */
package com.alroren.core.utils

import android.os.Looper
import kotlinx.coroutines.delay
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.IOException
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CoroutineTaskManagerTest {
    private val looper = shadowOf(Looper.getMainLooper())
    private var runs = 0
    private val retries = mutableListOf<Int>()
    private var error: Throwable? = null

    /**
     * The block throws an IOException numbered by run for the first `failures` runs, then
     * succeeds. onRetry records each attempt index and onError keeps the error it receives.
     */
    private fun retry(times: Int, failures: Int) = CoroutineTaskManager.retryOnFailure(
        times = times, delayBetweenAttempts = 300L,
        onRetry = { attempt, _ -> retries += attempt }, onError = { error = it }
    ) {
        runs++
        if (runs <= failures) throw IOException("fail $runs")
    }

    @Test
    fun retryOnFailureTriesAgainAfterTheDelayUntilItSucceeds() {
        // Trace: run 1 fails at the first idle, nothing happens at 299 ms, run 2 fails at 300 ms
        // and run 3 succeeds 300 ms later. The recorded retry indices are 0 and 1, starting from
        // 0.
        retry(times = 3, failures = 2)
        looper.idle()
        assertEquals(1, runs)
        looper.idleFor(Duration.ofMillis(299))
        assertEquals(1, runs)
        looper.idleFor(Duration.ofMillis(1))
        assertEquals(2, runs)
        looper.idleFor(Duration.ofMillis(300))
        assertEquals(3, runs)
        assertEquals(listOf(0, 1), retries)
        assertNull(error)
    }

    @Test
    fun retryOnFailureGivesUpWithTheLastError() {
        // times = 2 allows two runs, and both fail because failures = 5. The error handed over
        // carries "fail 2", the message of the last run's exception.
        retry(times = 2, failures = 5)
        looper.idleFor(Duration.ofSeconds(5))
        assertEquals(2, runs)
        assertEquals(listOf(0, 1), retries)
        assertEquals("fail 2", error?.message)
    }

    @Test
    fun runWithTimeoutReportsTheTimeoutOrTheError() {
        val events = mutableListOf<String>()
        val onTimeout = { events += "timeout" }
        val onError = { e: Throwable -> events += "error ${e.message}" }
        // The three jobs start together. The throwing job reports first, the fast one finishes at
        // 100 ms and the slow one is cut off at 500 ms, so "slow done" is never added.
        CoroutineTaskManager.runWithTimeout(500L, onTimeout, onError) { delay(1000); events += "slow done" }
        CoroutineTaskManager.runWithTimeout(500L, onTimeout, onError) { throw IllegalStateException("boom") }
        CoroutineTaskManager.runWithTimeout(500L, onTimeout, onError) { delay(100); events += "fast done" }
        looper.idleFor(Duration.ofSeconds(2))
        assertEquals(listOf("error boom", "fast done", "timeout"), events)
    }
}
