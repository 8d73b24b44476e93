// Stand-in for Google Mobile Ads: com.google.android.gms.ads.initialization.InitializationStatus.
package com.google.android.gms.ads.initialization;

/** The state MobileAds.initialize reports; no adapters run here, so it carries nothing. */
public final class InitializationStatus {
}
