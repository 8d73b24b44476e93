// Stand-in for Google Mobile Ads: com.google.android.gms.ads.RequestConfiguration and its Builder.
package com.google.android.gms.ads;

public final class RequestConfiguration {
    /**
     * Exposed by no getter, unlike the library's getMaxAdContentRating; only toBuilder carries it
     * on.
     */
    private final String maxAdContentRating;

    private RequestConfiguration(String maxAdContentRating) {
        this.maxAdContentRating = maxAdContentRating;
    }

    public Builder toBuilder() {
        return new Builder().setMaxAdContentRating(maxAdContentRating);
    }

    public static final class Builder {
        private String maxAdContentRating = "";

        public Builder setMaxAdContentRating(String maxAdContentRating) {
            this.maxAdContentRating = maxAdContentRating;
            return this;
        }

        public RequestConfiguration build() {
            return new RequestConfiguration(maxAdContentRating);
        }
    }
}
