/*
 * Checks that feed rows and feed-group links are equal only when both of their ids match in the
 * same fields. Equal rows must have equal hash codes.
 */
package org.schabi.newpipe.database.feed.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test

class FeedEntityEqualityTest {
    /**
     * The entities are built through property setters after the no-argument constructor.
     */
    private fun feed(stream: Long, sub: Long) = FeedEntity().apply { streamId = stream; subscriptionId = sub }
    private fun group(g: Long, sub: Long) = FeedGroupSubscriptionEntity().apply { feedGroupId = g; subscriptionId = sub }

    @Test
    fun equalExactlyWhenBothIdsMatch() {
        assertEquals(feed(1, 2), feed(1, 2))
        assertEquals(feed(1, 2).hashCode(), feed(1, 2).hashCode())
        assertNotEquals(feed(1, 2), feed(1, 3))
        assertNotEquals(feed(1, 2), feed(2, 1))
        // With the ids swapped, the hash codes must also differ, which rules out any order-blind
        // combination of the two ids.
        assertNotEquals(feed(1, 2).hashCode(), feed(2, 1).hashCode())
        // A set collapses the duplicates only if equals and hashCode agree.
        assertEquals(setOf(feed(1, 2)), setOf(feed(1, 2), feed(1, 2)))

        assertEquals(group(1, 2), group(1, 2))
        assertEquals(group(1, 2).hashCode(), group(1, 2).hashCode())
        assertNotEquals(group(1, 2), group(3, 2))
        assertNotEquals(group(1, 2), group(2, 1))
        // Different kinds of rows with the same ids are never equal.
        assertNotEquals(feed(1, 2) as Any, group(1, 2) as Any)
    }
}
