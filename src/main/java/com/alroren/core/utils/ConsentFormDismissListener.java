/*
 * Runs when the consent form closes, stores in BPrefs whether consent was obtained, and logs an
 * analytics event naming the outcome. It reads the status from the controller, so the controller's
 * consentInformation must be set before the form is shown.
 */
package com.alroren.core.utils;

import android.content.SharedPreferences;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ConsentFormDismissListener implements ConsentForm.OnConsentFormDismissedListener {
    public final UMPController controller;

    public ConsentFormDismissListener(UMPController controller) {
        this.controller = controller;
    }

    @Override
    public final void onConsentFormDismissed(FormError formError) {
        // The status is read from the controller at dismissal time; formError is not consulted.
        ConsentInformation consentInformation = controller.consentInformation;
        // consent status 3: consent obtained
        if (consentInformation != null && consentInformation.getConsentStatus() == 3) {
            FirebaseHelper.Companion.logEvent("ump_consent_OBTAINED");
            SharedPreferences.Editor editor = BPrefs.editor;
            if (editor != null) {
                SharedPreferences.Editor updated = editor.putBoolean("key_ump_obtained", true);
                if (updated != null) {
                    updated.apply();
                }
            }
        } else {
            // Any other status, or a null consentInformation, stores false, which overwrites an
            // earlier true.
            SharedPreferences.Editor editor = BPrefs.editor;
            if (editor != null) {
                SharedPreferences.Editor updated = editor.putBoolean("key_ump_obtained", false);
                if (updated != null) {
                    updated.apply();
                }
            }
            ConsentInformation currentInformation = controller.consentInformation;
            if (currentInformation != null) {
                // The event name carries the raw status number, for example "ump_consent_2" when
                // consent is still required.
                FirebaseHelper.Companion.logEvent("ump_consent_" + currentInformation.getConsentStatus());
            }
        }
    }
}
