package com.alroren.core.utils;

import com.google.android.play.core.appupdate.AppUpdateInfo;
import com.google.android.play.core.appupdate.AppUpdateManager;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class InAppUpdate {

    public static AppUpdateInfo appUpdateInfo;

    /**
     * Starts false; being atomic, it can be checked and set without a lock.
     */
    public static final AtomicBoolean updateAvailable = new AtomicBoolean(false);
    public static AppUpdateManager appUpdateManager;

    public static final InAppUpdate$$ExternalSyntheticLambda2 listener = new InAppUpdate$$ExternalSyntheticLambda2();

}
