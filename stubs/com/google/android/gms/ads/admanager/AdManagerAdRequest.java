// Stand-in for Google Mobile Ads: com.google.android.gms.ads.admanager.AdManagerAdRequest and its Builder.
package com.google.android.gms.ads.admanager;

import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;

import java.util.Collections;

public final class AdManagerAdRequest extends AdRequest {
    private AdManagerAdRequest() {
        super(Collections.<Class<?>, Bundle>emptyMap());
    }

    /**
     * Unlike the library's builder, this one is no AdRequest.Builder and sets nothing.
     */
    public static final class Builder {
        public AdManagerAdRequest build() {
            return new AdManagerAdRequest();
        }
    }
}
