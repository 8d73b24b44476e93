package com.alroren.core.bads

/** Why an app open ad ended without (or after) being shown, as reported to AppOpenListener. */
enum class AdReport {
    ACTIVITY_NULL,
    APP_IS_PREMIUM,
    NONE,
    ON_AD_CLOSED,
    AdFailedToShowFullScreenContent
}
