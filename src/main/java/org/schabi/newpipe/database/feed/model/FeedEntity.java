/*
 * Pairs a stream id with a subscription id as a value object; equals and hashCode both use exactly
 * these two fields.
 */
package org.schabi.newpipe.database.feed.model;

public final class FeedEntity {
    public long streamId;

    public long subscriptionId;

    @Override
    public final String toString() {
        return "FeedEntity(" +
                "streamId=" + streamId +
                ", subscriptionId=" + subscriptionId +
                ")";
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The class is final, so this instanceof test admits only FeedEntity itself and equals
        // stays symmetric.
        if (!(o instanceof FeedEntity)) return false;
        final FeedEntity feedEntity = (FeedEntity) o;
        if (this.streamId != feedEntity.streamId) return false;
        return this.subscriptionId == feedEntity.subscriptionId;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.streamId);
        // Combines the hashes as 31 times the first plus the second: streamId 1 and subscriptionId
        // 2 give 31 * 1 + 2 = 33.
        result = 31 * result + Long.hashCode(this.subscriptionId);
        return result;
    }
}
