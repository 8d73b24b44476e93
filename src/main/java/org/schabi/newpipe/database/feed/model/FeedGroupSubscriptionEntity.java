/*
 * Pairs a feed group id with a subscription id as a value object whose equality and hash both
 * depend on exactly these two fields, so two instances holding the same ids compare equal.
 */
package org.schabi.newpipe.database.feed.model;

public final class FeedGroupSubscriptionEntity {

    public long feedGroupId;

    public long subscriptionId;

    @Override
    public final String toString() {
        return "FeedGroupSubscriptionEntity(" +
                "feedGroupId=" + feedGroupId +
                ", subscriptionId=" + subscriptionId +
                ")";
    }


    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        // The class is final, so this test admits only this exact type and equals stays symmetric.
        if (!(o instanceof FeedGroupSubscriptionEntity)) return false;
        final FeedGroupSubscriptionEntity feedGroupSubscriptionEntity = (FeedGroupSubscriptionEntity) o;
        if (this.feedGroupId != feedGroupSubscriptionEntity.feedGroupId) return false;
        return this.subscriptionId == feedGroupSubscriptionEntity.subscriptionId;
    }

    @Override
    public final int hashCode() {
        int result = Long.hashCode(this.feedGroupId);
        // For feedGroupId 3 and subscriptionId 5 this yields 31 * 3 + 5 = 98.
        result = 31 * result + Long.hashCode(this.subscriptionId);
        return result;
    }
}
