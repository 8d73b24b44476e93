// Stand-in for User Messaging Platform: com.google.android.ump.ConsentInformation (no consent server here).
package com.google.android.ump;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class ConsentInformation {
    /** Status values: 0 unknown, 1 not required, 2 required, 3 obtained. */
    private static final int UNKNOWN = 0;
    private static final int NOT_REQUIRED = 1;

    private volatile int consentStatus = UNKNOWN;

    ConsentInformation() {
    }

    /** With no consent server, the update succeeds on the main looper and consent is not required. */
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener onSuccess,
                                         OnConsentInfoUpdateFailureListener onFailure) {
        // Never calls onFailure and ignores params, unlike the library, whose update can fail.
        new Handler(Looper.getMainLooper()).post(() -> {
            consentStatus = NOT_REQUIRED;
            onSuccess.onConsentInfoUpdateSuccess();
        });
    }

    public int getConsentStatus() {
        return consentStatus;
    }

    /** No form exists without a consent server. */
    public boolean isConsentFormAvailable() {
        return false;
    }

    public interface OnConsentInfoUpdateSuccessListener {
        void onConsentInfoUpdateSuccess();
    }

    public interface OnConsentInfoUpdateFailureListener {
        void onConsentInfoUpdateFailure(FormError formError);
    }
}
