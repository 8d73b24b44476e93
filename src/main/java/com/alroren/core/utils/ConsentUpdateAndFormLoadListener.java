/*
 * Drives the consent flow in two stages that share one UMPController. After the consent info
 * update succeeds, it loads a form unless consent is already obtained. Once the form loads, it
 * stores the form and shows it if consent is required, and ConsentFormDismissListener handles the
 * close.
 */
package com.alroren.core.utils;

import android.app.Activity;

import com.alroren.core.bads.NativeAdPaidAndConsentFailureListener;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

public final class ConsentUpdateAndFormLoadListener implements ConsentInformation.OnConsentInfoUpdateSuccessListener, UserMessagingPlatform.OnConsentFormLoadSuccessListener {
    public final UMPController controller;

    public ConsentUpdateAndFormLoadListener(UMPController controller) {
        this.controller = controller;
    }

    @Override
    public void onConsentFormLoadSuccess(ConsentForm consentForm) {
        // The form is stored before the status check, so the controller keeps the latest loaded
        // form even when it is not shown or there is no activity to show it on.
        controller.consentForm = consentForm;
        ConsentInformation consentInformation = controller.consentInformation;
        // consent status 2: consent required
        if (consentInformation != null && consentInformation.getConsentStatus() == 2) {
            Activity activity = controller.activity;
            if (activity != null) {
                ConsentForm loadedForm = controller.consentForm;
                if (loadedForm != null) {
                    loadedForm.show(activity, new ConsentFormDismissListener(controller));
                }
            }
        }
    }

    @Override
    public void onConsentInfoUpdateSuccess() {
        ConsentInformation consentInformation = controller.consentInformation;
        // Nothing loads when consentInformation is null or the SDK reports that no form is
        // available.
        if (consentInformation != null && consentInformation.isConsentFormAvailable()) {
            ConsentInformation currentInformation = controller.consentInformation;
            // consent status 3: consent already obtained
            if (currentInformation == null || currentInformation.getConsentStatus() != 3) {
                FirebaseHelper.Companion.logEvent("load_ump_form");
                Activity activity = controller.activity;
                if (activity != null) {
                    // A fresh instance of this class is the load-success listener, so
                    // onConsentFormLoadSuccess runs against the same controller.
                    UserMessagingPlatform.loadConsentForm(activity,
                            new ConsentUpdateAndFormLoadListener(controller),
                            new NativeAdPaidAndConsentFailureListener(20));
                }
            }
        }
    }
}
