package org.schabi.newpipe;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.bridaria.videoplayer.musicplayer.stream.base.BaseApplication;
import com.play.dramatv.drama.shorts.film.R;

/**
 * Base of the app's fragments. Java, so that subclasses in Kotlin may write both
 * {@code activity.x} and {@code activity?.x} on the field set in onAttach.
 */
public class BaseFragment extends Fragment {
    /**
     * Null until onAttach, and set again on each attach.
     */
    public AppCompatActivity activity;

    @Override
    public void onAttach(@NonNull final Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host is not an AppCompatActivity.
        activity = (AppCompatActivity) context;
    }

    /** Hides the fragment's native ad slot once the user is premium. */
    public void hideAds() {
        final View root = getView();
        // Checks premium only when called; an ad that appears afterwards is not hidden.
        if (root != null && BaseApplication.isPremium()) {
            final View ads = root.findViewById(R.id.native_ads);
            if (ads != null) {
                ads.setVisibility(View.GONE);
            }
        }
    }
}
