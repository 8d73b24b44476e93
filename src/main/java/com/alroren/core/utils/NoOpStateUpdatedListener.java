/*
 * Accepts install state updates and ignores them, so registering it changes nothing.
 */
package com.alroren.core.utils;

import com.google.android.play.core.listener.StateUpdatedListener;

public final class NoOpStateUpdatedListener implements StateUpdatedListener {

    @Override
    public void onStateUpdate(Object state) {
    }
}
