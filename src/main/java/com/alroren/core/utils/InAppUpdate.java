/*
 * Checks Google Play for a newer app version and, when one is available and flexible updates are
 * allowed, starts Play's flexible update flow from the given activity. The results go into static
 * fields (the latest info, an availability flag and the manager), so later readers see the outcome
 * of the last check. The flag stays false until the asynchronous query succeeds. A no-op install
 * state listener is registered on each new manager.
 */
package com.alroren.core.utils;

import android.app.Activity;

import com.alroren.core.bads.FullNativeAdLambda;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;
import com.google.android.play.core.appupdate.AppUpdateManagerFactory;
import com.google.android.play.core.appupdate.AppUpdateOptions;
import com.google.android.play.core.install.InstallStateUpdatedListener;
import com.google.android.play.core.install.model.AppUpdateType;
import com.google.android.play.core.install.model.UpdateAvailability;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class InAppUpdate {

    public static AppUpdateInfo appUpdateInfo;

    /**
     * Starts false and is overwritten by each successful check, so a later check that finds no
     * update resets it.
     */
    public static final AtomicBoolean updateAvailable = new AtomicBoolean(false);
    public static AppUpdateManager appUpdateManager;

    public static final NoOpStateUpdatedListener listener = new NoOpStateUpdatedListener();

    /**
     * Asks Play for the update state, records it and offers an available update through Play's
     * flexible update flow; without Play (or its service) it ends quietly.
     */
    public static void checkUpdateApp(Activity activity) {
        try {
            // Each call replaces the stored manager with a new one, and the listener is registered
            // on that new manager.
            appUpdateManager = AppUpdateManagerFactory.create(activity);
            Object stateListener = listener;
            if (stateListener instanceof InstallStateUpdatedListener) {
                appUpdateManager.registerListener((InstallStateUpdatedListener) stateListener);
            }
            appUpdateManager.getAppUpdateInfo().addOnSuccessListener(new FullNativeAdLambda(0, info -> {
                appUpdateInfo = (AppUpdateInfo) info;
                updateAvailable.set(appUpdateInfo.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE);
                if (updateAvailable.get() && appUpdateInfo.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                    appUpdateManager.startUpdateFlow(appUpdateInfo, activity,
                            AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE));
                }
                return null;
            }));
        } catch (Exception e) {
        }
    }
}
