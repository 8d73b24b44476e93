package com.alroren.core.utils;

import android.app.Activity;

import com.alroren.core.bads.FullNativeAdLambda;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class InAppUpdate {

    public static AppUpdateInfo appUpdateInfo;

    /**
     * Starts false; being atomic, it can be checked and set without a lock.
     */
    public static final AtomicBoolean updateAvailable = new AtomicBoolean(false);
    public static AppUpdateManager appUpdateManager;

    public static final InAppUpdate$$ExternalSyntheticLambda2 listener = new InAppUpdate$$ExternalSyntheticLambda2();

    /**
     * Asks Play for the update state and records it; without Play (or its service) it ends quietly.
     */
    public static void checkUpdateApp(Activity activity) {
        try {
            appUpdateManager = AppUpdateManagerFactory.create(activity);
            Object stateListener = listener;
            if (stateListener instanceof InstallStateUpdatedListener) {
                appUpdateManager.registerListener((InstallStateUpdatedListener) stateListener);
            }
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new FullNativeAdLambda(0, info -> {
                appUpdateInfo = (AppUpdateInfo) info;
                updateAvailable.set(appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE);
                return null;
            }));
        } catch (Exception e) {
        }
    }
}
