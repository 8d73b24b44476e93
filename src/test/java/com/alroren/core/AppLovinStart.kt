package com.alroren.core

import android.os.Looper
import com.iab.omid.library.applovin.Omid
import org.robolectric.Shadows.shadowOf

/**
 * For a test that started AppLovin's initialization (BLibInitializer.initLibs): AppLovin goes on in its own
 * threads and, about ten seconds later, posts its last main-thread work, the Open Measurement activation.
 * Left pending, that post lands in a later test's setup, before its ActivityThread exists, and fails it. This
 * idles the main looper (bounded in time) until Open Measurement is active, so the post runs inside the test
 * that caused it. AppLovin posts it once per test JVM; once it has run, this returns at once.
 */
fun awaitAppLovinStart() = idleMainLooperUntil(30) { Omid.isActive() }

/** Idles the main looper, for work that other threads post to it, until [done] or [seconds] have passed. */
fun idleMainLooperUntil(seconds: Long, done: () -> Boolean) {
    // A Long product, since 30 s is 30 000 000 000 ns, which is beyond Int range.
    val end = System.nanoTime() + seconds * 1_000_000_000
    // done is checked first, so a condition that already holds returns without idling.
    while (!done() && System.nanoTime() < end) {
        shadowOf(Looper.getMainLooper()).idle()
        // Sleeps 10 ms between idles so the other threads have time to post.
        Thread.sleep(10)
    }
}
