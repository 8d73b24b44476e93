/*
 * Starts the app the way a launcher would and follows it from screen to screen, ending with a
 * picture of the last one. It resolves this package's launcher activity, builds it with
 * Robolectric, then advances the main looper in 500 ms steps. After each step it builds any
 * activity the current one started. After each step it also prints a one-line description of the
 * screen whenever that description changes. The loop ends after 240 steps (120 s of looper time)
 * or after 60 steps in a row with no change (30 s). The decor view is then drawn into a bitmap and
 * saved as a PNG.
 */
package com.play.dramatv.drama.shorts.film;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start (the host's part): launches the manifest's launcher activity with the manifest's Application,
 * runs the main looper through the splash's delays, follows each activity the app starts, prints each
 * screen reached and writes target/start-screen.png of the last one. Run: see README.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        // Limiting the intent to the app's own package makes resolveActivity match only this app's
        // launcher entry. The same intent is handed to the activity, so it sees the launch action
        // and category.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The manifest must declare a launcher activity for this package, or there is no
        // ResolveInfo to read the class name from.
        String launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launch, 0).activityInfo.name;
        // setup() takes the activity through create, start, resume and making it visible before
        // the loop begins.
        Activity current = Robolectric.buildActivity(
                Class.forName(launcher).asSubclass(Activity.class), launch).setup().get();
        // An empty last value makes the first description always count as new and be printed;
        // quiet counts consecutive unchanged steps.
        String last = "";
        int quiet = 0;
        for (int step = 0; step < 240 && quiet < 60; step++) {
            // Advancing the paused main looper's clock runs delayed posts, such as splash timers,
            // once their time comes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            // getNextStartedActivity removes the intent it returns, so each step follows at most
            // one started activity. Intents without an explicit component are skipped.
            Intent next = shadowOf(current).getNextStartedActivity();
            if (next != null && next.getComponent() != null) {
                // The started intent is passed on so its extras reach the new activity. The
                // previous activity is only dropped from tracking here, not finished.
                current = Robolectric.buildActivity(
                        Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next)
                        .setup().get();
                // This runs whatever the new activity posted during setup without moving the
                // clock.
                shadowOf(Looper.getMainLooper()).idle();
            }
            String screen = describe(current);
            if (!screen.equals(last)) {
                System.out.println("screen: " + screen);
                last = screen;
                quiet = 0;
            } else {
                quiet++;
            }
        }
        View root = current.getWindow().getDecorView();
        // The decor view has zero size if it was never laid out, so 1080×1920 is used instead.
        int w = root.getWidth() > 0 ? root.getWidth() : 1080, h = root.getHeight() > 0 ? root.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // Native graphics mode makes draw produce real pixels rather than an empty bitmap.
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory. The target folder must already exist, or
        // opening the stream throws FileNotFoundException.
        File png = new File("target/start-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("png: " + png.getAbsolutePath());
    }

    /**
     * Builds, for example, "HomeActivity / ListFragment [Title, Play]": the class name, each
     * visible top-level support fragment, then the texts in List.toString form.
     */
    private static String describe(Activity activity) {
        StringBuilder sb = new StringBuilder(activity.getClass().getSimpleName());
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) sb.append(" / ").append(f.getClass().getSimpleName());
            }
        }
        List<String> texts = new ArrayList<>();
        collectTexts(activity.getWindow().getDecorView(), texts);
        return sb.append(" ").append(texts).toString();
    }

    /**
     * Walks the tree depth-first in child order. A view that is not VISIBLE is skipped together
     * with its whole subtree, and empty texts are left out.
     */
    private static void collectTexts(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collectTexts(group.getChildAt(i), out);
        }
    }
}
