/*
 * Shared state for one consent flow: the activity used to load and show forms, and the consent
 * info and form that the listeners read.
 */
package com.alroren.core.utils;

import android.app.Activity;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;

public final class UMPController {

	public ConsentInformation consentInformation;
	public ConsentForm consentForm;
	public final Activity activity;

	public UMPController(Activity activity) {
		this.activity = activity;
	}
}
